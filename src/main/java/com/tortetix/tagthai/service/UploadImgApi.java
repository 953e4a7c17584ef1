package com.tortetix.tagthai.service;

import com.tortetix.tagthai.model.servicemodel.ResponseImageUpload;

import io.reactivex.Maybe;


import okhttp3.MultipartBody;
import app.model.api.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadImgApi {
    @Multipart
    @POST("api/upload.php")
    Maybe<ResponseImageUpload> uploadImageV2(@Part("description") RequestBody description, @Part MultipartBody.Part file);
}
