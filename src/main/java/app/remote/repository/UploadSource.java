package app.remote.repository;

/** The upload repository as the Koin definitions and the sign-up picture screen name it. */
public interface UploadSource extends UploadImgRepository {
}
