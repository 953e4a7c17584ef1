package app.explore.viewmodel;

import kotlin.Metadata;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.helper.AuthPreferences;
import app.db.FavoriteDao;
import app.db.FavoriteDaoImpl;
import app.model.api.ResponseBody;
import com.tortetix.tagthai.rx.SchedulerProvider;
import app.remote.repository.ExploreRepository;
import app.remote.repository.ExploreSource;
import app.remote.repository.FavoriteRepository;
import app.remote.repository.FavoriteSource;

import com.tortetix.tagthai.model.businessmodel.ContentModel;
import com.tortetix.tagthai.model.businessmodel.ExploreModel;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.businessmodel.StoryModel;
import com.tortetix.tagthai.model.entities.FavoriteModel;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import java.util.Collections;

@Metadata(d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\u0018\u00002\u00020\u0001B5\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\u0016\u0010*\u001a\u00020+2\u0006\u0010,\u001a\u00020-2\u0006\u0010.\u001a\u00020-J\u0016\u0010/\u001a\u00020+2\u0006\u00100\u001a\u00020-2\u0006\u00101\u001a\u00020-J\u0016\u00102\u001a\u00020+2\u0006\u00101\u001a\u00020-2\u0006\u00103\u001a\u00020'J\u0006\u00104\u001a\u00020+J\u0016\u00105\u001a\u00020+2\u0006\u00106\u001a\u00020-2\u0006\u00101\u001a\u00020-J\u0016\u00107\u001a\u00020+2\u0006\u0010,\u001a\u00020-2\u0006\u0010.\u001a\u00020-R \u0010\u000f\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00130\u00120\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0014\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00120\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0016\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u00120\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0018\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u00120\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0019\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00120\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R#\u0010\u001d\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00130\u00120\u00110\u00108F\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\u001fR\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R#\u0010 \u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00120\u00110\u00108F\u00a2\u0006\u0006\u001a\u0004\b!\u0010\u001fR#\u0010\"\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u00120\u00110\u00108F\u00a2\u0006\u0006\u001a\u0004\b#\u0010\u001fR#\u0010$\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u00120\u00110\u00108F\u00a2\u0006\u0006\u001a\u0004\b%\u0010\u001fR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010&\u001a\u00020'X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R#\u0010(\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00120\u00110\u00108F\u00a2\u0006\u0006\u001a\u0004\b)\u0010\u001fR\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00068", d2 = {"Lcom/tortetix/tagthai/ui/explore/viewmodels/ExploreV2ViewModel;", "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/ExploreRepository;", "favoriteRepository", "Lcom/tortetix/tagthai/repo/FavoriteRepository;", "favoriteDao", "Lcom/tortetix/tagthai/db/FavoriteDao;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "tokenUtil", "Lcom/tortetix/tagthai/util/TokenUtil;", "context", "Landroid/content/Context;", "(Lcom/tortetix/tagthai/repo/ExploreRepository;Lcom/tortetix/tagthai/repo/FavoriteRepository;Lcom/tortetix/tagthai/db/FavoriteDao;Lcom/tortetix/tagthai/rx/SchedulerProvider;Lcom/tortetix/tagthai/util/TokenUtil;Landroid/content/Context;)V", "_contentDetailLiveData", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "", "Lcom/tortetix/tagthai/model/businessmodel/ContentModel;", "_exploreListLiveData", "Lcom/tortetix/tagthai/model/businessmodel/ExploreModel;", "_favLiveData", "Lcom/tortetix/tagthai/model/entities/FavoriteModel;", "_favUpdateLiveData", "_storyListLiveData", "Lcom/tortetix/tagthai/model/businessmodel/StoryModel;", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "contentLiveData", "getContentLiveData", "()Landroidx/lifecycle/MutableLiveData;", "exploreListLiveData", "getExploreListLiveData", "favLiveData", "getFavLiveData", "favUpdateLiveData", "getFavUpdateLiveData", "pageSize", "", "storyListLiveData", "getStoryListLiveData", "addFavorite", "", "id", "", "type", "getContentDetail", "contentId", "language", "getExploreList", "page", "getFavoriteList", "getStoryList", "storyId", "removeFavorite", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class ExploreV2ViewModel extends ViewModel {
    public final MutableLiveData<Outcome<List<ExploreModel>>> _exploreListLiveData;
    public final MutableLiveData<Outcome<List<StoryModel>>> _storyListLiveData;
    public final MutableLiveData<Outcome<List<ContentModel>>> _contentDetailLiveData;
    public final MutableLiveData<Outcome<List<FavoriteModel>>> _favLiveData;
    public final MutableLiveData<Outcome<List<FavoriteModel>>> _favUpdateLiveData;
    public final int pageSize;
    public ExploreRepository repo;
    public FavoriteRepository favoriteRepository;
    public final FavoriteDao favoriteDao;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<Outcome<List<ExploreModel>>> getExploreListLiveData() {
        return _exploreListLiveData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<Outcome<List<StoryModel>>> getStoryListLiveData() {
        return _storyListLiveData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<Outcome<List<ContentModel>>> getContentLiveData() {
        return _contentDetailLiveData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<Outcome<List<FavoriteModel>>> getFavLiveData() {
        return _favLiveData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<Outcome<List<FavoriteModel>>> getFavUpdateLiveData() {
        return _favUpdateLiveData;
    }
    
    public final void getExploreList(@org.jetbrains.annotations.NotNull()
    java.lang.String language, int page) {
        // skip while a request is already in progress
        if (!Objects.equals(_exploreListLiveData.getValue(), new Outcome.Progress(true))) {
            RxExtensions.withSchedulers(((ExploreSource) repo).getExploreList(language, page, pageSize, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).subscribe(new MaybeObserver() {
                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, _exploreListLiveData);
                }

                @Override
                public void onError(Throwable e) {
                    LoadingUtil.setLoading(false, _exploreListLiveData);
                    _exploreListLiveData.setValue(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                    LoadingUtil.setLoading(true, _exploreListLiveData);
                }

                @Override
                public void onSuccess(Object result) {
                    ResponseBody response = (ResponseBody) result;
                    LoadingUtil.setLoading(false, _exploreListLiveData);
                    if (response.status) {
                        Object data = response.objectValue;
                        if (data != null) {
                            _exploreListLiveData.setValue(new Outcome.Success(data));
                        }
                    } else {
                        _exploreListLiveData.setValue(Outcome.Companion.failure(new Throwable(response.message)));
                    }
                }
            });
        }
    }
    
    public final void getContentDetail(@org.jetbrains.annotations.NotNull()
    java.lang.String contentId, @org.jetbrains.annotations.NotNull()
    java.lang.String language) {
        RxExtensions.withSchedulers(((ExploreSource) repo).getContentDetail(contentId, language, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, _contentDetailLiveData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, _contentDetailLiveData);
                _contentDetailLiveData.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                LoadingUtil.setLoading(true, _contentDetailLiveData);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                LoadingUtil.setLoading(false, _contentDetailLiveData);
                if (response.status) {
                    Object data = response.objectValue;
                    if (data != null && !((Collection) data).isEmpty()) {
                        _contentDetailLiveData.setValue(new Outcome.Success(response.objectValue));
                        return;
                    }
                }
                // a failed or empty response is reported as an error
                _contentDetailLiveData.setValue(Outcome.Companion.failure(new Throwable(response.message)));
            }
        });
    }
    
    public final void getFavoriteList() {
        // skip while a request is already in progress
        if (!Objects.equals(_favLiveData.getValue(), new Outcome.Progress(true))) {
            RxExtensions.withSchedulers(((FavoriteSource) favoriteRepository).getFavoriteList(tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).subscribe(new MaybeObserver() {
                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, _favLiveData);
                }

                @Override
                public void onError(Throwable e) {
                    // fall back to the locally stored favorites
                    _favLiveData.setValue(new Outcome.Success(((FavoriteDaoImpl) favoriteDao).findAll()));
                }

                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                    LoadingUtil.setLoading(true, _favLiveData);
                }

                @Override
                public void onSuccess(Object result) {
                    ResponseBody response = (ResponseBody) result;
                    LoadingUtil.setLoading(false, _favLiveData);
                    if (response.status) {
                        _favLiveData.setValue(new Outcome.Success(response.objectValue));
                        // store each favorite locally in its own transaction
                        for (FavoriteModel model : (List<FavoriteModel>) (response.objectValue != null ? response.objectValue : Collections.emptyList())) {
                            FavoriteDaoImpl dao = (FavoriteDaoImpl) favoriteDao;
                            dao.database.assertNotSuspendingTransaction();
                            dao.database.beginTransaction();
                            try {
                                dao.insertionAdapter.insert(model);
                                dao.database.setTransactionSuccessful();
                            } finally {
                                dao.database.endTransaction();
                            }
                        }
                    } else {
                        List list = ((FavoriteDaoImpl) favoriteDao).findAll();
                        _favLiveData.setValue(new Outcome.Success(list));
                    }
                }
            });
        }
    }
    
    public final void getStoryList(@org.jetbrains.annotations.NotNull()
    java.lang.String storyId, @org.jetbrains.annotations.NotNull()
    java.lang.String language) {
        RxExtensions.withSchedulers(((ExploreSource) repo).getStoryList(storyId, language, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, _storyListLiveData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, _storyListLiveData);
                _storyListLiveData.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                LoadingUtil.setLoading(true, _storyListLiveData);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                LoadingUtil.setLoading(false, _storyListLiveData);
                if (response.status) {
                    Object data = response.objectValue;
                    if (data != null) {
                        _storyListLiveData.setValue(new Outcome.Success(data));
                    }
                } else {
                    _storyListLiveData.setValue(Outcome.Companion.failure(new Throwable(response.message)));
                }
            }
        });
    }
    
    public final void addFavorite(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        RxExtensions.withSchedulers(((FavoriteSource) favoriteRepository).addFavorite(id, type, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, _favUpdateLiveData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, _favUpdateLiveData);
                _favUpdateLiveData.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                LoadingUtil.setLoading(true, _favUpdateLiveData);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                LoadingUtil.setLoading(false, _favUpdateLiveData);
                if (response.status) {
                    _favUpdateLiveData.setValue(new Outcome.Success(Collections.emptyList()));
                } else {
                    _favUpdateLiveData.setValue(Outcome.Companion.failure(new Throwable(response.message)));
                }
            }
        });
    }
    
    public final void removeFavorite(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        RxExtensions.withSchedulers(((FavoriteSource) favoriteRepository).removeFavorite(id, type, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, _favUpdateLiveData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, _favUpdateLiveData);
                _favUpdateLiveData.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                LoadingUtil.setLoading(true, _favUpdateLiveData);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                LoadingUtil.setLoading(false, _favUpdateLiveData);
                if (response.status) {
                    _favUpdateLiveData.setValue(new Outcome.Success(Collections.emptyList()));
                } else {
                    _favUpdateLiveData.setValue(Outcome.Companion.failure(new Throwable(response.message)));
                }
            }
        });
    }
    
    public ExploreV2ViewModel(@org.jetbrains.annotations.NotNull()
    ExploreRepository repo, @org.jetbrains.annotations.NotNull()
    FavoriteRepository favoriteRepository, @org.jetbrains.annotations.NotNull()
    FavoriteDao favoriteDao, @org.jetbrains.annotations.NotNull()
    SchedulerProvider schedulerProvider, @org.jetbrains.annotations.NotNull()
    AuthPreferences tokenUtil, @org.jetbrains.annotations.NotNull()
    Context context) {
        super();
        this.repo = repo;
        this.favoriteRepository = favoriteRepository;
        this.favoriteDao = favoriteDao;
        this.schedulerProvider = schedulerProvider;
        this.tokenUtil = tokenUtil;
        _exploreListLiveData = new MutableLiveData<>();
        _storyListLiveData = new MutableLiveData<>();
        _contentDetailLiveData = new MutableLiveData<>();
        _favLiveData = new MutableLiveData<>();
        _favUpdateLiveData = new MutableLiveData<>();
        pageSize = 10;
    }
}
