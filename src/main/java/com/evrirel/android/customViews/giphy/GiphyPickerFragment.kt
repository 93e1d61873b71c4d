/*
 * Shows a bottom sheet where the user searches GIPHY GIFs, or sees trending GIFs while the query
 * is empty, and reports the chosen media to React Native callbacks. The host sets the select and
 * dismiss callbacks before the sheet is shown. onViewCreated connects the search field, clear
 * button and grid to performCustomSearch and dismissKeyboard. A selection passes a map to onSelect
 * and then dismisses the sheet, so onDismiss fires after it.
 */
package com.evrirel.android.customViews.giphy

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.facebook.react.bridge.Callback
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GPHGridCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.evrirel.android.R
import com.evrirel.android.databinding.FragmentGiphyBinding
import com.evrirel.android.utils.Converter
import org.json.JSONObject

class GiphyPickerFragment : BottomSheetDialogFragment() {
    /**
     * Set only between onViewCreated and onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentGiphyBinding? = null
    private lateinit var fragmentView: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Set when the search field is touched and cleared by dismissKeyboard; it only decides whether
     * a touch on the grid hides the keyboard.
     */
    private var isKeyboardShowing = false
    private val converter = Converter()
    private var onSelect: Callback? = null
    private var onDismiss: Callback? = null

    fun setOnSelect(onSelect: Callback?) {
        this.onSelect = onSelect
    }

    fun setOnDismiss(onDismiss: Callback?) {
        this.onDismiss = onDismiss
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentView = inflater.inflate(R.layout.fragment_giphy, container, false)
        // BottomSheetDialogFragment has already created its dialog by this point, so the behavior
        // can be kept here and used to expand the sheet when the search field is touched.
        bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        return fragmentView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one that didSelectMedia triggers after it reports
        // a pick.
        onDismiss?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentGiphyBinding.bind(view)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // With the full display height as its minimum, the expanded sheet fills the screen even
        // when there are few results.
        binding.containerView.minimumHeight = displayMetrics.heightPixels

        binding.searchInput.hint = arguments?.getString("searchBarPlaceHolder")
        // vertical scrolling
        binding.gifsGridView.direction = 1
        binding.gifsGridView.spanCount = 2
        binding.gifsGridView.cellPadding = 10
        binding.gifsGridView.showCheckeredBackground = true
        binding.gifsGridView.callback = object : GPHGridCallback {
            override fun contentDidUpdate(resultCount: Int) {}
            override fun didSelectMedia(media: Media) {
                // The Media is turned into a JSON string by Gson and parsed into a JSONObject,
                // then the converter turns it into params for the callback, and the sheet closes.
                val gson = GsonBuilder().setPrettyPrinting().create()
                val json: String = gson.toJson(media)

                val obj = JSONObject(json)

                val params = converter.convertJsonToMap(obj)

                onSelect?.invoke(params)

                dismiss()
            }
        }

        // The field is empty on first display, so this call loads trending GIFs.
        performCustomSearch()

        // Search, go and unspecified IME actions hide the keyboard and run the query again;
        // returning true consumes them, while any other action falls through.
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                actionId == EditorInfo.IME_ACTION_GO
            ) {
                dismissKeyboard()
                performCustomSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke runs the query again, and clearing the field also comes through
                // here, which switches the grid back to trending.
                performCustomSearch()
            }
        })

        binding.searchInput.setOnTouchListener { _, event ->
            isKeyboardShowing = true
            binding.searchInput.requestFocus()
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // Returning false lets the EditText still handle the touch, so it places the cursor
            // and opens the keyboard.
            false
        }

        binding.clearSearchBtn.setOnClickListener {
            binding.searchInput.text.clear()
        }

        // Only the grid's first child, if one exists at this moment, gets the listener; returning
        // false leaves scrolling and selection to the grid.
        binding.gifsGridView.getChildAt(0)?.setOnTouchListener { _, _ ->
            if (isKeyboardShowing) {
                dismissKeyboard()
            }
            false
        }
    }

    private fun performCustomSearch() {
        // Empty text hides the clear button and shows trending GIFs; any other text, for example
        // "cat", shows the button and searches GIFs for that string.
        if (binding.searchInput.text == null || binding.searchInput.text.length == 0) {
            binding.clearSearchBtn.visibility = View.GONE
            binding.gifsGridView.content = GPHContent.trendingGifs
        } else {
            if (binding.clearSearchBtn.visibility != View.VISIBLE) {
                binding.clearSearchBtn.visibility = View.VISIBLE
            }
            binding.gifsGridView?.setContent(
                GPHContent.searchQuery(
                    binding.searchInput.text.toString(),
                    MediaType.gif
                )
            )
        }
    }

    private fun dismissKeyboard() {
        isKeyboardShowing = false
        binding.searchInput.clearFocus()
        binding.gifsGridView.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.searchInput.windowToken,
            0
        )
    }

}
