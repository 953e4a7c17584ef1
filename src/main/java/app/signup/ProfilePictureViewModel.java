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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

@kotlin.Metadata(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ&\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0016\u001a\u00020\u00142\u0006\u0010\u0017\u001a\u00020\u0018R\u001a\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\u000e8F\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/tortetix/tagthai/ui/signup/SignUpProfilePictureViewModel;", "Landroidx/lifecycle/ViewModel;", "profileRepo", "Lcom/tortetix/tagthai/repo/ProfileRepository;", "uploadImgRepo", "Lcom/tortetix/tagthai/repo/UploadImgRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "(Lcom/tortetix/tagthai/repo/ProfileRepository;Lcom/tortetix/tagthai/repo/UploadImgRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;)V", "_statesUploadImage", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseImageUpload;", "statesUploadImage", "Landroidx/lifecycle/LiveData;", "getStatesUploadImage", "()Landroidx/lifecycle/LiveData;", "uploadImage", "", "userId", "", "token", "type", "file", "Ljava/io/File;", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class ProfilePictureViewModel extends ViewModel {
    public UploadSource uploadImgRepo;
    public SchedulerProvider schedulerProvider;
    public final MutableLiveData<Outcome<ResponseImageUpload>> statesUploadImage;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProfilePictureViewModel(ProfileRepository profileRepository, UploadSource uploadSource, SchedulerProvider schedulerProvider) {
        this.uploadImgRepo = uploadSource;
        this.schedulerProvider = schedulerProvider;
        this.statesUploadImage = new MutableLiveData<>();
    }

    public final LiveData<Outcome<ResponseImageUpload>> getStatesUploadImage() {
        return this.statesUploadImage;
    }

    public final void uploadImage(String userId, String token, String type, File file) {
        RxExtensions.withSchedulers(((UploadRepository) this.uploadImgRepo).uploadImage(userId, token, type, file), this.schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, ProfilePictureViewModel.this.statesUploadImage);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                LoadingUtil.setLoading(false, ProfilePictureViewModel.this.statesUploadImage);
                ProfilePictureViewModel.this.statesUploadImage.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                ProfilePictureViewModel.this.disposables.add(d);
                LoadingUtil.setLoading(true, ProfilePictureViewModel.this.statesUploadImage);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseImageUpload upload = (ResponseImageUpload) result;
                LoadingUtil.setLoading(false, ProfilePictureViewModel.this.statesUploadImage);
                ProfilePictureViewModel.this.statesUploadImage.setValue(Outcome.Companion.success(upload));
            }
        });
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
        super.onCleared();
    }
}
