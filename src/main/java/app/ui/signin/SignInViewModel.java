package app.ui.signin;

import kotlin.Metadata;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.helper.AuthPreferences;
import app.remote.repository.AuthRepository;
import app.remote.repository.AuthRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestAuth;
import com.tortetix.tagthai.model.servicemodel.ResponseAuth;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;


import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0016\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0017J\u000e\u0010\u0019\u001a\u00020\u00152\u0006\u0010\u001a\u001a\u00020\u0017R\u001a\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\u000f8F\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u001d\u0010\u0012\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\u000f8F\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0011R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcom/tortetix/tagthai/ui/signin/SignInViewModel;",
        "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/AuthRepository;",
        "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "tokenUtil",
        "Lcom/tortetix/tagthai/util/TokenUtil;",
        "(Lcom/tortetix/tagthai/repo/AuthRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;Lcom/tortetix/tagthai/util/TokenUtil;)V",
        "_states", "Landroidx/lifecycle/MutableLiveData;",
        "Lcom/tortetix/tagthai/model/businessmodel/Outcome;",
        "Lcom/tortetix/tagthai/model/servicemodel/ResponseAuth;", "_statesFacebook", "states",
        "Landroidx/lifecycle/LiveData;", "getStates", "()Landroidx/lifecycle/LiveData;", "statesFacebook",
        "getStatesFacebook", "signIn", "", "email", "", "password", "signInWithFacebook", "code",
        "app_serverUatRelease"}, mv = {1, 1, 13})
public final class SignInViewModel extends ViewModel {
    public AuthRepository repo;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    public final MutableLiveData<Outcome<ResponseAuth>> states;
    public final MutableLiveData<Outcome<ResponseAuth>> statesFacebook;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SignInViewModel(AuthRepository repo, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil) {
        if (repo == null) {
            Intrinsics.throwNpe("repo");
            throw null;
        } else if (schedulerProvider == null) {
            Intrinsics.throwNpe("schedulerProvider");
            throw null;
        } else if (tokenUtil != null) {
            this.repo = repo;
            this.schedulerProvider = schedulerProvider;
            this.tokenUtil = tokenUtil;
            this.states = new MutableLiveData<>();
            this.statesFacebook = new MutableLiveData<>();
        } else {
            Intrinsics.throwNpe("tokenUtil");
            throw null;
        }
    }

    public static final AuthPreferences access$getTokenUtil$p(SignInViewModel viewModel) {
        return viewModel.tokenUtil;
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
        super.onCleared();
    }

    public final LiveData<Outcome<ResponseAuth>> getStates() {
        return this.states;
    }

    public final LiveData<Outcome<ResponseAuth>> getStatesFacebook() {
        return this.statesFacebook;
    }

    public final void signIn(String email, String password) {
        if (email == null) {
            Intrinsics.throwNpe("email");
            throw null;
        } else if (password != null) {
            RequestAuth requestAuth = new RequestAuth(null, null, null, null, null, 31);
            requestAuth.email = email;
            requestAuth.password = password;
            RxExtensions.withSchedulers(((AuthRepositoryImpl) this.repo).login(requestAuth), this.schedulerProvider).subscribe(new MaybeObserver() {
                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, SignInViewModel.this.states);
                }

                @Override
                public void onError(Throwable e) {
                    if (e == null) {
                        Intrinsics.throwNpe("e");
                        throw null;
                    }
                    e.printStackTrace();
                    LoadingUtil.setLoading(false, SignInViewModel.this.states);
                    SignInViewModel.this.states.setValue(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (disposable == null) {
                        Intrinsics.throwNpe("d");
                        throw null;
                    }
                    SignInViewModel.this.disposables.add(disposable);
                    LoadingUtil.setLoading(true, SignInViewModel.this.states);
                }

                @Override
                public void onSuccess(Object value) {
                    ResponseAuth auth = (ResponseAuth) value;
                    if (auth == null) {
                        Intrinsics.throwNpe("t");
                        throw null;
                    }
                    SignInViewModel.access$getTokenUtil$p(SignInViewModel.this).saveAuth(auth);
                    LoadingUtil.setLoading(false, SignInViewModel.this.states);
                    SignInViewModel.this.states.setValue(Outcome.Companion.success(auth));
                }
            });
        } else {
            Intrinsics.throwNpe("password");
            throw null;
        }
    }

    public final void signInWithFacebook(String code) {
        if (code != null) {
            RequestAuth requestAuth = new RequestAuth(null, null, null, null, null, 31);
            requestAuth.code = code;
            RxExtensions.withSchedulers(((AuthRepositoryImpl) this.repo).loginWithFacebook(requestAuth), this.schedulerProvider).subscribe(new MaybeObserver() {
                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, SignInViewModel.this.statesFacebook);
                }

                @Override
                public void onError(Throwable e) {
                    if (e == null) {
                        Intrinsics.throwNpe("e");
                        throw null;
                    }
                    e.printStackTrace();
                    LoadingUtil.setLoading(false, SignInViewModel.this.statesFacebook);
                    SignInViewModel.this.statesFacebook.setValue(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (disposable == null) {
                        Intrinsics.throwNpe("d");
                        throw null;
                    }
                    LoadingUtil.setLoading(true, SignInViewModel.this.statesFacebook);
                }

                @Override
                public void onSuccess(Object value) {
                    ResponseAuth auth = (ResponseAuth) value;
                    if (auth == null) {
                        Intrinsics.throwNpe("t");
                        throw null;
                    }
                    SignInViewModel.access$getTokenUtil$p(SignInViewModel.this).saveAuth(auth);
                    LoadingUtil.setLoading(false, SignInViewModel.this.statesFacebook);
                    SignInViewModel.this.statesFacebook.setValue(Outcome.Companion.success(auth));
                }
            });
            return;
        }
        Intrinsics.throwNpe("code");
        throw null;
    }
}
