package com.tortetix.tagthai.repo;

import app.remote.repository.UploadSource;

import com.tortetix.tagthai.model.servicemodel.ResponseImageUpload;
import com.tortetix.tagthai.service.UploadImgApi;

import io.reactivex.Maybe;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Uploads an image as a multipart form: a "description" text part and the file part. */
public final class UploadImgRepositoryImpl implements UploadSource {
    public final UploadImgApi uploadImgApi;

    public UploadImgRepositoryImpl(UploadImgApi uploadImgApi) {
        this.uploadImgApi = uploadImgApi;
    }

    /** The upload call carries no authorization, so token is not sent. */
    @Override
    public Maybe<ResponseImageUpload> uploadImage(String description, String token, String type, File file) {
        RequestBody text = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody image = RequestBody.create(MediaType.parse("image/" + type), file);
        return uploadImgApi.uploadImageV2(text, MultipartBody.Part.createFormData("file", file.getName(), image));
    }
}
