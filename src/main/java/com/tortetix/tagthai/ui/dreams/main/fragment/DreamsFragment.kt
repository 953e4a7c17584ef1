/*
 * Shows the dreams loaded by DreamViewModel in a two-column vertical grid. Each onViewCreated
 * builds a new adapter and attaches it, observes the dream outcome with the view's lifecycle, and
 * then asks for the dreams in the current language code. DreamsObserver receives each outcome.
 */
package com.tortetix.tagthai.ui.dreams.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.dream.click.SelectDreamAdapter
import app.dreams.select.DreamsObserver
import app.helper.LocaleHelper
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.DreamModel
import com.tortetix.tagthai.ui.dreams.main.viewmodel.DreamViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Page 1 of the main screen: the server's dreams in a two-column grid. */
class DreamsFragment : BaseFragment() {
    @JvmField
    var dreamList: MutableList<DreamModel> = ArrayList()
    /**
     * Created again in every onViewCreated; calling getDreamAdapter before the first view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dreamAdapter: SelectDreamAdapter
    private val dreamViewModel: DreamViewModel by viewModel()

    companion object {
        @JvmStatic
        fun newInstance() = DreamsFragment()

        @JvmStatic
        fun getDreamAdapter(fragment: DreamsFragment) = fragment.dreamAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dreams, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dreamAdapter = SelectDreamAdapter {}
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            adapter = dreamAdapter
        }
        // Observes before loading; LiveData also passes on the latest value to this new observer,
        // so an outcome from an earlier load is shown again.
        dreamViewModel.dreamLiveData.observe(viewLifecycleOwner, DreamsObserver(this))
        // The language code picks the language of the server's dream texts.
        dreamViewModel.loadDreams(LocaleHelper.getLanguageCode(requireContext()))
    }

    override fun releaseViews() {}
}
