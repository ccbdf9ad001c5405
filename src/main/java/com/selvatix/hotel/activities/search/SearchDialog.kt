/*
 * A bottom-sheet search screen. It turns the text field's edits into a Flow, waits for a 700 ms
 * pause and sends non-blank keywords to getSearchByKeyWork; results come back through fillData,
 * which fills the result list and hides the progress bar. When the sheet opens, show() calls
 * searchHistory and later clears and focuses the field; the history list arrives through
 * fillHistorySearch and appears only while the field is empty. Every edit also switches the result
 * panel, the history panel and the near-you row, and most touch points hide the soft keyboard. The
 * typing flow is collected in viewModel.coroutineScope.
 */
package com.selvatix.hotel.activities.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.RecentSearchForm
import com.selvatix.core.data.res.SearchResultForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.search.adapters.SearchResultAdapter
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.LayoutBottomSheetSearchBinding
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.edittext.EditTextRegular
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.vr.cardboard.ThreadUtils.runOnUiThread
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The three optional callbacks are the only outward signals: getSearchByKeyWork gets the keyword,
 * searchHistory runs on each show(), and nearYou runs when the near-you row is tapped.
 */
class SearchDialog(
    contextParent: Context,
    val viewModel: SearchViewModel,
    val listener: SearchResultAdapter.SearchResultAdapterInterface,
    val getSearchByKeyWork: ((String) -> Unit)? = null,
    val searchHistory: (() -> Unit)? = null,
    private val nearYou: (() -> Unit)? = null
) : BaseBottomSheetDialog<LayoutBottomSheetSearchBinding>(contextParent, theme = R.style.DialogNoFloatingTheme) {

    /**
     * The result list is built with hiddenDelete and the history list with hiddenSuggest, and both
     * report taps to the same listener, set in initData.
     */
    private val searchResultAdapter: SearchResultAdapter by lazy { SearchResultAdapter(hiddenDelete = true) }
    /**
     * Read in afterTextChanged to decide whether clearing the field should bring the history panel
     * back.
     */
    var historySearch: SearchResultAdapter = SearchResultAdapter(hiddenSuggest = true)

    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetSearchBinding {
        return LayoutBottomSheetSearchBinding::inflate
    }

    override fun initData() {
        // The sheet opens fully expanded and cannot be dragged, so it closes only through the
        // close button or dismiss().
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        // App.provinceName is read once, when the sheet is set up, so the label does not follow
        // later changes to it.
        binding.tvNearYou.text = "${context.getString(R.string.label_near_me)} (${App.provinceName})"
        binding.rcvResultSearch.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = searchResultAdapter
        }
        binding.rcvHistorySearch.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = historySearch
        }
        searchResultAdapter.setListener(listener)
        historySearch.setListener(listener)
    }


    override fun addEvens() {

        binding.cvCloseBottom.setOnClickListener {
            dismiss()
        }
        binding.lnNearYou.setOnClickListener {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before the nearYou callback runs.
            imm.hideSoftInputFromWindow(binding.edtSearch?.windowToken, 0)

            nearYou?.invoke()
        }

        // The search box gets a flat neutral background while focused and returns to the bordered
        // drawable when focus is lost.
        binding.edtSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.lnSearch.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.neutral_03
                    )
                )
            } else {
                binding.lnSearch.setBackgroundResource(R.drawable.bg_border_gray_10rd)
            }
        }
        // Clearing the text fires afterTextChanged with an empty string, which hides results and
        // shows history and the near-you row again; the keyboard is then requested so the user can
        // type at once.
        binding.edtSearch.setDrawableClickListener(object :
            EditTextRegular.DrawableClickListener {
            override fun onClick() {
                binding.edtSearch.text?.clear()
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
            }
        })


        // The keyboard is hidden on any vertical scroll movement and again when scrolling settles,
        // so the list is not covered while browsing.
        binding.rcvHistorySearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) {
                    val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                }
            }
        })

        // Same keyboard handling as the history list, for the result list.
        binding.rcvResultSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edtSearch?.windowToken, 0)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) {
                    val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                }
            }
        })

        // The IME search key only hides the keyboard and consumes the action by returning true;
        // the search itself comes from the debounced flow. Other actions return false and keep
        // their default handling.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                    true
                }
                else -> false
            }
        }
        try {
            // Search by keyword once typing pauses
            runOnUiThread {
                // Typing "ha" then "hanoi" within 700 ms yields a single emission, "hanoi"; the
                // same text twice in a row is dropped, and empty text is filtered out, so clearing
                // the field never reaches getSearchByKeyWork.
                binding.edtSearch.textChanges()
                    .debounce(700).distinctUntilChanged().filterNot { it.toString().isEmpty() }.onEach { text ->
                        try {
                            // Whitespace-only text such as "   " passes the empty filter but trims
                            // to length 0, so the result list is cleared instead of searching.
                            if ((text?.trim()?.length ?: 0) > 0) {
                                runOnUiThread {
                                    // The progress bar shown here stays visible until fillData
                                    // hides it.
                                    binding.lnProcessBar?.visibility = View.VISIBLE
                                    getSearchByKeyWork?.invoke(text.toString())
                                }
                            } else runOnUiThread { searchResultAdapter.clearData() }
                            runOnUiThread {
                                // After the empty filter, this is VISIBLE only for whitespace-only
                                // text.
                                binding.lnNearYou?.visibility =
                                    if (text?.trim()?.isEmpty() == true) View.VISIBLE else View.GONE
                            }
                        } catch (e: Exception) {
                            FirebaseUtils.logCrashlytics(e)
                        }

                    }.launchIn(viewModel.coroutineScope)
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * Wraps a TextWatcher in a callbackFlow. onStart first emits the field's current text, so text
     * already present is searched after the debounce, and awaitClose removes the watcher when the
     * collecting scope is cancelled.
     */
    private fun EditText.textChanges(): Flow<CharSequence?> {
        return callbackFlow<CharSequence?> {
            val listener = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    try {
                        if (s != null) {
                            val inputString = s.toString()
                            runOnUiThread {
                                // trySend does not suspend, so the watcher callback never blocks
                                // while feeding the debounce pipeline.
                                trySend(inputString)

                                // An empty field hides the results and clears them, and shows
                                // history only if the history adapter holds data.
                                if (inputString.isEmpty()) {
                                    binding.lnSearchResult.visibility = View.GONE
                                    searchResultAdapter.clearData()
                                    showHistorySearch(historySearch.lstData.isNullOrEmpty().not())
                                } else {
                                    showHistorySearch(false)
                                    binding.lnSearchResult.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            runOnUiThread {
                                searchResultAdapter.clearData()
                            }
                        }

                        runOnUiThread {
                            // A null Editable gives GONE, since null == true is false.
                            binding.lnNearYou.visibility =
                                if (s?.toString()?.trim()?.isEmpty() == true) View.VISIBLE else View.GONE
                        }
                    } catch (e: Exception) {
                        FirebaseUtils.logCrashlytics(e)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            addTextChangedListener(listener)
            awaitClose { removeTextChangedListener(listener) }
        }.onStart { emit(text) }
    }

    /**
     * The keyword goes along with the results to the result adapter. This is also the step that
     * hides the progress bar shown when the search started.
     */
    fun fillData(searchResultForm: SearchResultForm, keyword: String) {
        searchResultAdapter.fillData(
            searchResultForm.resultList.toMutableList(),
            keyword
        )
        binding.lnProcessBar.visibility = View.GONE

    }

    fun showHistorySearch(show: Boolean) {
        // History is shown only when show is true and the field is empty; any text forces it GONE
        // whatever show says.
        if (binding.edtSearch.text.isNullOrEmpty()) {
            binding.lnHistorySearch.visibility = if (show.not()) View.GONE else View.VISIBLE
        } else {
            binding.lnHistorySearch.visibility = View.GONE
        }
    }

    fun fillHistorySearch(lstData: List<RecentSearchForm>) {
        // The old history is cleared first, then the new list is passed with an empty keyword.
        historySearch.clearData()
        historySearch.fillData(
            lstData.toMutableList(),
            ""
        )
    }

    override fun show() {
        super.show()
        // History is requested on every opening; the data comes back through fillHistorySearch.
        if (searchHistory != null) {
            searchHistory.invoke()
        }
        // One second after show, on the main looper, the field is cleared, focused and the
        // keyboard requested. The clear runs the watcher with empty text, which resets the panels
        // to history and near-you.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.edtSearch?.text?.clear()
            binding.edtSearch?.requestFocus()
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 1000)

    }

    override fun dismiss() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before super.dismiss(), while the field is still attached to the
        // dialog window whose token it uses.
        imm.hideSoftInputFromWindow(binding.edtSearch?.windowToken, 0)
        super.dismiss()
    }
}
