package app.remote.repository;

import com.tortetix.tagthai.model.servicemodel.ResponseImageUpload;

import io.reactivex.Maybe;

import java.io.File;

/** Image upload (UploadImgRepositoryImpl): the file goes up as the given image type. */
public interface UploadRepository {
    Maybe<ResponseImageUpload> uploadImage(String description, String token, String type, File file);
}
