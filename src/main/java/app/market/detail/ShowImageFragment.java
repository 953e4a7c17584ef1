package app.market.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.nav.ResourceIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.util.PinchImageView;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@kotlin.Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00122\u00020\u0001:\u0002\u0012\u0013B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\u0012\u0010\u000b\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J&\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/tortetix/tagthai/ui/market/marketdetail/ShowImageFragment;", "Lcom/tortetix/tagthai/base/BaseFragment;", "()V", "imageGallery", "Ljava/util/ArrayList;", "Lcom/tortetix/tagthai/model/businessmodel/ImageGallery;", "Lkotlin/collections/ArrayList;", "onActivityCreated", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreate", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "Companion", "MyPageAdapter", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class ShowImageFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if(arguments == null){
            Intrinsics.throwNpe();
            throw null;
        }
        this.imageGallery = arguments.getParcelableArrayList("IMAGE_GALLERY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            Intrinsics.throwNpe("inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_show_image, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewPager pager = (ViewPager) findCachedView(ResourceIds.pager);
        Intrinsics.checkNotNullExpressionValue(pager, "pager");
        ArrayList<ImageGallery> arrayList = this.imageGallery;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageGallery");
            throw null;
        }
        pager.setAdapter(new ImagePagerAdapter(arrayList));
        ViewPager pager2 = (ViewPager) findCachedView(ResourceIds.pager);
        Intrinsics.checkNotNullExpressionValue(pager2, "pager");
        pager2.setCurrentItem(0);
        ((RelativeLayout) findCachedView(ResourceIds.transparentLayout)).setOnClickListener(new ImageClickListener(0, this));
        ((ImageView) findCachedView(ResourceIds.imageClose)).setOnClickListener(new ImageClickListener(1, this));
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                FragmentManager fragmentManager = ShowImageFragment.this.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack(ShowImageFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        };
        ComponentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity ()");
        activity.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View)this.viewCache.get(i);
        if (null == view) {
            View view1 = this.getView();
            if (null == view1) {
                return null;
            } else {
                view = view1.findViewById(i);
                this.viewCache.put(i, view);
                return view;
            }
        } else {
            return view;
        }
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.releaseViews();
    }

    public HashMap viewCache;
    public ArrayList<ImageGallery> imageGallery;

    public static final class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter(ArrayList<ImageGallery> imageGallery) {
            if(imageGallery == null) {
                Intrinsics.throwNpe("imageGallery");
                throw null;
            }
            this.images = imageGallery;
        }

        @Override
        public boolean isViewFromObject(View v, Object object) {
            if(v == null) {
                Intrinsics.throwNpe("v");
                throw null;
            }
            if(object == null) {
                Intrinsics.throwNpe("object");
                throw null;
            }
            return v == ((View) object);
        }

        @Override
        public int getCount() {
            return this.images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if(container == null) {
                Intrinsics.throwNpe("container");
                throw null;
            }
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.fragment_market_view_pager, container, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            PinchImageView imageView = view.findViewById(ResourceIds.myZoomageView);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.myZoomageView");
            Object url = images.get(position).imageUrl;
            if (url == null) {
                url = "";
            }
            if (StringsKt.isBlank((String)url)) {
                url = Integer.valueOf(R.drawable.placeholder_explore);
            }
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                    .load(url);
            RequestOptions options = new RequestOptions();
            options = options.diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.placeholder_explore).error(R.drawable.placeholder_explore)
                    .fallback(R.drawable.placeholder_explore);
            request.apply(options).into(imageView);

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup parent, int position, Object object) {
            if(parent == null) {
                Intrinsics.throwNpe("parent");
                throw null;
            }
            if(object == null) {
                Intrinsics.throwNpe("object");
                throw null;
            }
            parent.removeView((View) object);
        }

        public final ArrayList<ImageGallery> images;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final ShowImageFragment newInstance(final ArrayList<ImageGallery> imageGallery) {
            if(imageGallery == null) {
                Intrinsics.throwNpe("imageGallery");
                throw null;
            }

            Bundle args = new Bundle();
            args.putParcelableArrayList("IMAGE_GALLERY", imageGallery);
            ShowImageFragment fragment = new ShowImageFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }

    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    public static ShowImageFragment newInstance(ArrayList<ImageGallery> imageGallery) {
        return companion.newInstance(imageGallery);
    }

}
