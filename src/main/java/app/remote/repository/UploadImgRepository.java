package app.remote.repository;

/** The upload repository as the create-trip view model names it. */
public interface UploadImgRepository extends UploadRepository {
}
