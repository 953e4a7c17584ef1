package com.tortetix.tagthai.service;

import kotlin.Metadata;
import com.tortetix.tagthai.model.servicemodel.ResponseImageUpload;

import io.reactivex.Maybe;


import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\"\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\bH'\u00a8\u0006\t", d2 = {"Lcom/tortetix/tagthai/service/UploadImgApi;", "", "uploadImageV2", "Lio/reactivex/Maybe;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseImageUpload;", "description", "Lokhttp3/RequestBody;", "file", "Lokhttp3/MultipartBody$Part;", "app_serverUatRelease"}, mv = {1, 1, 13})
public interface UploadImgApi {
    @Multipart
    @POST("api/upload.php")
    Maybe<ResponseImageUpload> uploadImageV2(@Part("description") RequestBody description, @Part MultipartBody.Part file);
}
