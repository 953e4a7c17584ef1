package app.signup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.remote.repository.ProfileRepository;
import app.remote.repository.UploadRepository;
import app.remote.repository.UploadSource;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseImageUpload;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

public final class ProfilePictureViewModel extends ViewModel {
    public UploadSource uploadImgRepo;
    public SchedulerProvider schedulerProvider;
    public final MutableLiveData<Outcome<ResponseImageUpload>> statesUploadImage;

    public ProfilePictureViewModel(ProfileRepository profileRepository, UploadSource uploadSource, SchedulerProvider schedulerProvider) {
        this.uploadImgRepo = uploadSource;
        this.schedulerProvider = schedulerProvider;
        this.statesUploadImage = new MutableLiveData<>();
    }

    public final LiveData<Outcome<ResponseImageUpload>> getStatesUploadImage() {
        return this.statesUploadImage;
    }

    public final void uploadImage(String userId, String token, String type, File file) {
        RxExtensions.withSchedulers(((UploadRepository) this.uploadImgRepo).uploadImage("", "", "", file), this.schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, ProfilePictureViewModel.this.statesUploadImage);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                LoadingUtil.setLoading(false, ProfilePictureViewModel.this.statesUploadImage);
                ProfilePictureViewModel.this.statesUploadImage.a(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                LoadingUtil.setLoading(false, ProfilePictureViewModel.this.statesUploadImage);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseImageUpload upload = (ResponseImageUpload) result;
                LoadingUtil.setLoading(false, ProfilePictureViewModel.this.statesUploadImage);
                ProfilePictureViewModel.this.statesUploadImage.a(Outcome.Companion.success(upload));
            }
        });
    }
}
