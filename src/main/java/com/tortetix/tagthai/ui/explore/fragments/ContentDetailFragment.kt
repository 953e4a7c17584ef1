/*
 * Shows the detail page for one explore content item. onViewCreated reads an optional StoryModel
 * or ExploreModel from the arguments, copies its id, name and type into fields, logs a page view
 * and calls loadData, which asks ExploreV2ViewModel for the favorite list. Results come back
 * through observers on the view model's content and favorite live data, and the companion
 * functions give outside code access to private members such as loadData, setUpContent and
 * language. setUpContent fills the banner, texts, hours, heart and tags from one ContentModel and
 * wires the language button to swap between entries of contentModelList. checkFav reads favList,
 * so the heart reflects favList as it stood on the last setUpContent call.
 */
package com.tortetix.tagthai.ui.explore.fragments

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.tortetix.tagthai.R
import app.base.BaseFragment
import app.analytics.BiViewModel
import com.tortetix.tagthai.bi.PageEnum
import com.tortetix.tagthai.bi.PolicyEnum
import com.tortetix.tagthai.model.businessmodel.ContentModel
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.model.businessmodel.StoryModel
import com.tortetix.tagthai.model.entities.FavoriteModel
import app.explore.viewmodel.ExploreV2ViewModel
import app.explore.directions.ContentDetailObserver
import unnamed.ContentDetailObserver as ContentFavoriteObserver
import app.helper.ConfirmDialog
import app.helper.ConvertUtil
import app.helper.DialogUtil
import com.tortetix.tagthai.util.FragmentTransitionUtil
import app.helper.LocaleHelper
import kotlinx.android.synthetic.main.fragment_content_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContentDetailFragment : BaseFragment() {
    /**
     * Created in onViewCreated by DialogUtil.showDefaultErrorDialog and reachable from outside
     * through this field and getConfirmDialog.
     */
    @JvmField var confirmDialog: ConfirmDialog? = null
    private var storyModel: StoryModel? = null
    private var exploreModel: ExploreModel? = null
    /**
     * Empty until onViewCreated copies it from the arguments; the heart click and checkFav both
     * compare against it.
     */
    @JvmField var contentId: String = ""
    private var contentName: String = ""
    private var contentType: String = ""
    /**
     * Set from outside; if it is still null when setUpContent runs, the language button gets no
     * click listener.
     */
    var contentModelList: List<ContentModel>? = null
    /**
     * checkFav scans this list, so while it is empty no content counts as a favorite.
     */
    @JvmField var favList: List<FavoriteModel> = listOf()

    fun getConfirmDialog() = confirmDialog

    fun findViewCached(id: Int): View? = view?.findViewById(id)

    private val exploreV2ViewModel: ExploreV2ViewModel by viewModel()
    private val biViewModel: BiViewModel by viewModel()

    lateinit var currentTranslate: String
    /**
     * Language of the content currently shown; loadData sets it from the locale and each language
     * click toggles it between TH and EN.
     */
    private lateinit var language: String

    private lateinit var mView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_content_detail, container, false)
            .also { mView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The as? casts give null when an argument is missing or of another type, so either model
        // may be absent.
        storyModel = arguments?.getParcelable<Parcelable>("STORY_MODEL") as? StoryModel
        exploreModel = arguments?.getParcelable<Parcelable>("EXPLORE_MODEL") as? ExploreModel

        languageImageView.setImageResource(R.drawable.ic_translate_th_active)

        // Local value shadowing the field; the button is hidden when the locale is TH, and the !!
        // throws if no code is returned.
        val language = LocaleHelper.getLanguageCode(activity!!)!!
        languageImageView.visibility = if ("TH" == language) View.GONE else View.VISIBLE
        currentTranslate = LocaleHelper.getLanguageCode(activity!!)!!

        // Bound to viewLifecycleOwner, so these observers stop receiving updates once the view is
        // destroyed.
        exploreV2ViewModel.contentLiveData.observe(viewLifecycleOwner, ContentDetailObserver<Any>(this))
        exploreV2ViewModel.favLiveData.observe(viewLifecycleOwner, ContentFavoriteObserver<Any>(0, this))
        exploreV2ViewModel.favUpdateLiveData.observe(viewLifecycleOwner, ContentFavoriteObserver<Any>(1, this))

        // exploreModel's h may be null and falls back to an empty type, while its f and g throw if
        // null.
        exploreModel?.let {
            contentId = it.f!!
            contentName = it.g!!
            contentType = it.h ?: ""
        }

        // Runs after the exploreModel block, so when both arguments are present the story values
        // win; every field here uses !! and throws if null.
        storyModel?.let {
            contentId = it.f!!
            contentName = it.h!!
            contentType = it.i!!
        }

        // contentType is an empty string here when neither argument was given.
        biViewModel.allPageClick(
            PolicyEnum.DATA_ANALYTIC,
            PageEnum.EXPLORE_SINGLE_DETAIL,
            "VIEW_EXPLORE_SINGLE_DETAIL",
            listOf(contentType)
        )

        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)

        // Chooses add or remove from favList as it stands now; the heart icon only changes when
        // setUpContent runs again.
        heartImageView.setOnClickListener {
            if (!checkFav(contentId)) {
                exploreV2ViewModel.addFavorite(contentId, contentName)
            } else
                exploreV2ViewModel.removeFavorite(contentId, contentName)
        }

        loadData()
    }

    /**
     * Reading the locale again means any reload resets a TH/EN toggle made with the language
     * button.
     */
    private fun loadData() {
        language = LocaleHelper.getLanguageCode(activity!!)!!
        exploreV2ViewModel.getFavoriteList()
    }

    /**
     * Linear scan that keeps going after a match; with favList entries whose f are "a" and "b", id
     * "b" returns true and id "c" returns false.
     */
    private fun checkFav(id: String): Boolean {
        var isFav = false
        if (favList.isNotEmpty()) {
            favList.forEach {
                if (id == it.f) isFav = true
            }
        }
        return isFav
    }

    private fun setUpContent(contentModel: ContentModel) {
        // Takes the first image of the content. A null or empty list gives a blank URL. A blank
        // URL loads the placeholder drawable instead.
        val url = contentModel.a()?.firstOrNull()?.g ?: ""
        Glide.with(bannerImageView)
            .load(if (url.isBlank()) R.drawable.placeholder_explore else url)
            .apply(RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_explore)
                .error(R.drawable.placeholder_explore)
                .fallback(R.drawable.placeholder_explore)
            )
            .into(bannerImageView)

        titleTextView.text = contentModel.h
        locationTextView.text = contentModel.q?.f
        val htmlString = contentModel.i
        detailTextView.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlString)
            }
        // Joins l and m with a slash, so l = 100 and m = "x" show "100 / x".
        priceTextView.text = contentModel.l.toString() +
                " / " + contentModel.m

        // Each entry becomes one line; two entries give "b1 c1 - a1\nb2 c2 - a2". A null or empty
        // list leaves timeTextView with whatever text it already had.
        if (!contentModel.r.isNullOrEmpty()) {
            var timeOpen = ""
            contentModel.r!!.forEach {
                if (timeOpen != "") timeOpen += "\n"
                timeOpen += "${it.b()} ${it.c()} - ${it.a()}"
            }
            timeTextView.text = timeOpen
        }

        if (checkFav(contentId))
            heartImageView.setImageResource(R.drawable.ic_heart_blue)
        else
            heartImageView.setImageResource(R.drawable.ic_heart)

        // The listener looks up the other language, shows the icon of the language being left,
        // flips the field and redraws. Starting from TH it loads the EN entry, sets the TH icon
        // and stores EN; redrawing registers the listener again.
        contentModelList?.let {
            languageImageView.setOnClickListener {
                    val storyModel = findContentByLanguage(
                        contentModelList!!,
                        if (language == "TH") "EN" else "TH"
                    )
                    changeLanguageImage(language)
                    language = if (language == "TH") "EN" else "TH"
                    setUpContent(storyModel)
            }
        }

        // Throws if the content has no tag list.
        val contentTagList = contentModel.p!!

        // Clears tags from an earlier call so a redraw after a language switch does not add them
        // twice.
        tagFlexboxLayout.removeAllViews()

        // At most five tags are shown
        for (i in contentTagList.indices) {
            // Margins and padding are converted from dp for each tag, so they scale with screen
            // density.
            if (i < 5) {
                val tagTextView = TextView(context)
                val flexlp = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                flexlp.topMargin = ConvertUtil.dpToPx(context!!, 8f)
                flexlp.marginStart = ConvertUtil.dpToPx(context!!, 4f)
                val paddingLeft = ConvertUtil.dpToPx(context!!, 14f)
                val paddingRight = ConvertUtil.dpToPx(context!!, 14f)
                val paddingTop = ConvertUtil.dpToPx(context!!, 4f)
                val paddingBottom = ConvertUtil.dpToPx(context!!, 8f)
                val sanSerifTypeFace =
                    Typeface.create("sans-serif-light", Typeface.NORMAL)
                tagTextView.typeface = sanSerifTypeFace
                tagTextView.setTextColor(ContextCompat.getColor(context!!, R.color.dark_grey))
                tagTextView.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.shape_bg_tag
                )
                tagTextView.text = contentTagList[i].a()
                tagTextView.layoutParams = flexlp
                tagTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                tagTextView.invalidate()
                tagFlexboxLayout.addView(tagTextView)

                // Tapping any tag calls FragmentTransitionUtil.finish on the host activity.
                tagTextView.setOnClickListener {
                    FragmentTransitionUtil.finish(
                        requireActivity()
                    )
                }
            }
        }

        // Opens the image list for the model passed to this call, which after a language switch is
        // the switched entry.
        galleryImage.setOnClickListener {
            contentModel.let {
                FragmentTransitionUtil.openContentImageList(
                    requireActivity(),
                    contentModel
                )
            }
        }
    }

    /**
     * Returns the first entry whose n equals the given code, otherwise the first entry; an empty
     * list throws IndexOutOfBoundsException.
     */
    fun findContentByLanguage(
        contentModelList: List<ContentModel>,
        currentTranslate: String
    ): ContentModel {
        contentModelList.forEach {
            if (currentTranslate == it.n) return it
        }
        return contentModelList[0]
    }

    /**
     * Unknown codes fall back to the TH icon.
     */
    fun changeLanguageImage(currentTranslate: String) {
        val icon = when (currentTranslate) {
            "EN" -> R.drawable.ic_translate_en_active
            "TH" -> R.drawable.ic_translate_th_active
            "CN" -> R.drawable.ic_translate_ch_active
            else -> R.drawable.ic_translate_th_active
        }
        // Safe call because the synthetic view lookup can return null when no view exists.
        languageImageView?.setImageResource(icon)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseViews() {}

    /**
     * Static helpers that let callers outside the class reach private members and methods of a
     * given fragment instance.
     */
    companion object {
        @JvmStatic
        fun reloadData(fragment: ContentDetailFragment) = fragment.loadData()

        @JvmStatic
        fun getExploreV2ViewModelOf(fragment: ContentDetailFragment) = fragment.exploreV2ViewModel

        @JvmStatic
        fun getLanguage(fragment: ContentDetailFragment) = fragment.language

        @JvmStatic
        fun languageOf(fragment: ContentDetailFragment) = fragment.language

        @JvmStatic
        fun selectContent(fragment: ContentDetailFragment, list: List<ContentModel>, language: String) =
            fragment.findContentByLanguage(list, language)

        @JvmStatic
        fun setUpContent(fragment: ContentDetailFragment, contentModel: ContentModel) = fragment.setUpContent(contentModel)
    }

}
