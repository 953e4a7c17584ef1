package app.ui.signin;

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
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;


import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

public final class SignInViewModel extends ViewModel {
    public AuthRepository repo;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    public final MutableLiveData<Outcome<ResponseAuth>> states;
    public final MutableLiveData<Outcome<ResponseAuth>> statesFacebook;

    public SignInViewModel(AuthRepository repo, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil) {
        if (repo == null) {
            Intrinsics.throwParameterIsNullException("repo");
            throw null;
        } else if (schedulerProvider == null) {
            Intrinsics.throwParameterIsNullException("schedulerProvider");
            throw null;
        } else if (tokenUtil != null) {
            this.repo = repo;
            this.schedulerProvider = schedulerProvider;
            this.tokenUtil = tokenUtil;
            this.states = new MutableLiveData<>();
            this.statesFacebook = new MutableLiveData<>();
        } else {
            Intrinsics.throwParameterIsNullException("tokenUtil");
            throw null;
        }
    }

    public static final AuthPreferences access$getTokenUtil$p(SignInViewModel viewModel) {
        return viewModel.tokenUtil;
    }

    public final LiveData<Outcome<ResponseAuth>> getStates() {
        return this.states;
    }

    public final LiveData<Outcome<ResponseAuth>> getStatesFacebook() {
        return this.statesFacebook;
    }

    public final void signIn(String email, String password) {
        if (email == null) {
            Intrinsics.throwParameterIsNullException("email");
            throw null;
        } else if (password != null) {
            RequestAuth requestAuth = new RequestAuth(null, null, null, null, null, 31);
            requestAuth.email = email;
            requestAuth.password = password;
            RxExtensions.withSchedulers(((AuthRepositoryImpl) this.repo).login(requestAuth), this.schedulerProvider).a(new MaybeObserver() {
                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, SignInViewModel.this.states);
                }

                @Override
                public void onError(Throwable e) {
                    if (e == null) {
                        Intrinsics.throwParameterIsNullException("e");
                        throw null;
                    }
                    e.printStackTrace();
                    LoadingUtil.setLoading(false, SignInViewModel.this.states);
                    SignInViewModel.this.states.a(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (disposable == null) {
                        Intrinsics.throwParameterIsNullException("d");
                        throw null;
                    }
                    LoadingUtil.setLoading(true, SignInViewModel.this.states);
                }

                @Override
                public void onSuccess(Object value) {
                    ResponseAuth auth = (ResponseAuth) value;
                    if (auth == null) {
                        Intrinsics.throwParameterIsNullException("t");
                        throw null;
                    }
                    SignInViewModel.access$getTokenUtil$p(SignInViewModel.this).saveAuth(auth);
                    LoadingUtil.setLoading(false, SignInViewModel.this.states);
                    SignInViewModel.this.states.a(Outcome.Companion.success(auth));
                }
            });
        } else {
            Intrinsics.throwParameterIsNullException("password");
            throw null;
        }
    }

    public final void signInWithFacebook(String code) {
        if (code != null) {
            RequestAuth requestAuth = new RequestAuth(null, null, null, null, null, 31);
            requestAuth.code = code;
            RxExtensions.withSchedulers(((AuthRepositoryImpl) this.repo).loginWithFacebook(requestAuth), this.schedulerProvider).a(new MaybeObserver() {
                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, SignInViewModel.this.statesFacebook);
                }

                @Override
                public void onError(Throwable e) {
                    if (e == null) {
                        Intrinsics.throwParameterIsNullException("e");
                        throw null;
                    }
                    e.printStackTrace();
                    LoadingUtil.setLoading(false, SignInViewModel.this.statesFacebook);
                    SignInViewModel.this.statesFacebook.a(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (disposable == null) {
                        Intrinsics.throwParameterIsNullException("d");
                        throw null;
                    }
                    LoadingUtil.setLoading(true, SignInViewModel.this.statesFacebook);
                }

                @Override
                public void onSuccess(Object value) {
                    ResponseAuth auth = (ResponseAuth) value;
                    if (auth == null) {
                        Intrinsics.throwParameterIsNullException("t");
                        throw null;
                    }
                    SignInViewModel.access$getTokenUtil$p(SignInViewModel.this).saveAuth(auth);
                    LoadingUtil.setLoading(false, SignInViewModel.this.statesFacebook);
                    SignInViewModel.this.statesFacebook.a(Outcome.Companion.success(auth));
                }
            });
            return;
        }
        Intrinsics.throwParameterIsNullException("code");
        throw null;
    }
}
