package app.explore.viewmodel;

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
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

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
            RxExtensions.withSchedulers(((ExploreSource) repo).getExploreList(language, page, pageSize, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).a(new MaybeObserver() {
                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, _exploreListLiveData);
                }

                @Override
                public void onError(Throwable e) {
                    LoadingUtil.setLoading(false, _exploreListLiveData);
                    _exploreListLiveData.a(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe(Disposable d) {
                    LoadingUtil.setLoading(true, _exploreListLiveData);
                }

                @Override
                public void onSuccess(Object result) {
                    ResponseBody response = (ResponseBody) result;
                    LoadingUtil.setLoading(false, _exploreListLiveData);
                    if (response.status) {
                        Object data = response.objectValue;
                        if (data != null) {
                            _exploreListLiveData.a(new Outcome.Success(data));
                        }
                    } else {
                        _exploreListLiveData.a(Outcome.Companion.failure(new Throwable(response.message)));
                    }
                }
            });
        }
    }
    
    public final void getContentDetail(@org.jetbrains.annotations.NotNull()
    java.lang.String contentId, @org.jetbrains.annotations.NotNull()
    java.lang.String language) {
        RxExtensions.withSchedulers(((ExploreSource) repo).getContentDetail(contentId, language, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, _contentDetailLiveData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, _contentDetailLiveData);
                _contentDetailLiveData.a(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                LoadingUtil.setLoading(true, _contentDetailLiveData);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                LoadingUtil.setLoading(false, _contentDetailLiveData);
                if (response.status) {
                    Object data = response.objectValue;
                    if (data != null && !((Collection) data).isEmpty()) {
                        _contentDetailLiveData.a(new Outcome.Success(response.objectValue));
                        return;
                    }
                }
                // a failed or empty response is reported as an error
                _contentDetailLiveData.a(Outcome.Companion.failure(new Throwable(response.message)));
            }
        });
    }
    
    public final void getFavoriteList() {
        // skip while a request is already in progress
        if (!Objects.equals(_favLiveData.getValue(), new Outcome.Progress(true))) {
            RxExtensions.withSchedulers(((FavoriteSource) favoriteRepository).getFavoriteList(tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).a(new MaybeObserver() {
                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, _favLiveData);
                }

                @Override
                public void onError(Throwable e) {
                    // fall back to the locally stored favorites
                    _favLiveData.a(new Outcome.Success(((FavoriteDaoImpl) favoriteDao).findAll()));
                }

                @Override
                public void onSubscribe(Disposable d) {
                    LoadingUtil.setLoading(true, _favLiveData);
                }

                @Override
                public void onSuccess(Object result) {
                    ResponseBody response = (ResponseBody) result;
                    LoadingUtil.setLoading(false, _favLiveData);
                    if (response.status) {
                        _favLiveData.a(new Outcome.Success(response.objectValue));
                        // store each favorite locally in its own transaction
                        for (FavoriteModel model : (List<FavoriteModel>) response.objectValue) {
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
                        _favLiveData.a(new Outcome.Success(list));
                    }
                }
            });
        }
    }
    
    public final void getStoryList(@org.jetbrains.annotations.NotNull()
    java.lang.String storyId, @org.jetbrains.annotations.NotNull()
    java.lang.String language) {
        RxExtensions.withSchedulers(((ExploreSource) repo).getStoryList(storyId, language, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, _storyListLiveData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, _storyListLiveData);
                _storyListLiveData.a(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                LoadingUtil.setLoading(true, _storyListLiveData);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                LoadingUtil.setLoading(false, _storyListLiveData);
                if (response.status) {
                    Object data = response.objectValue;
                    if (data != null) {
                        _storyListLiveData.a(new Outcome.Success(data));
                    }
                } else {
                    _storyListLiveData.a(Outcome.Companion.failure(new Throwable(response.message)));
                }
            }
        });
    }
    
    public final void addFavorite(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        RxExtensions.withSchedulers(((FavoriteSource) favoriteRepository).addFavorite(id, type, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, _favUpdateLiveData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, _favUpdateLiveData);
                _favUpdateLiveData.a(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                LoadingUtil.setLoading(true, _favUpdateLiveData);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                LoadingUtil.setLoading(false, _favUpdateLiveData);
                if (response.status) {
                    _favUpdateLiveData.a(new Outcome.Success(EmptyList.INSTANCE));
                } else {
                    _favUpdateLiveData.a(Outcome.Companion.failure(new Throwable(response.message)));
                }
            }
        });
    }
    
    public final void removeFavorite(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        RxExtensions.withSchedulers(((FavoriteSource) favoriteRepository).removeFavorite(id, type, tokenUtil.getAccessToken(), tokenUtil.getUserId()), schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, _favUpdateLiveData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, _favUpdateLiveData);
                _favUpdateLiveData.a(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                LoadingUtil.setLoading(true, _favUpdateLiveData);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                LoadingUtil.setLoading(false, _favUpdateLiveData);
                if (response.status) {
                    _favUpdateLiveData.a(new Outcome.Success(EmptyList.INSTANCE));
                } else {
                    _favUpdateLiveData.a(Outcome.Companion.failure(new Throwable(response.message)));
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
