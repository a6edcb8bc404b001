/*
 * Keyword filter screen shown inside MainSearchActivity. afterViews wires the back and submit
 * clicks, hides the keyboard and attaches listeners to the keyword field. Only the submit button
 * saves anything: it passes the field's current text to RoomSearchUtils.setKeyWords and then goes
 * back. The back button and the keyboard's search or done actions leave the stored keywords
 * untouched.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbykeywords

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import kotlinx.android.synthetic.main.fragment_keyword_filter.view.*

class SearchByKeyFragment : BaseFragmentMVP<SearchByKeyPresenter>(), SearchByKeyView, View.OnClickListener {
    lateinit var mainActivity : MainSearchActivity
    private var searchKeywords = ""
    var keywordList = arrayListOf("High Floor","High Rebate","High Rise")

    // Starts true and is set to false once the field first holds two or more characters; nothing
    // here sets it back to true.
    private var search = true
    var keyword = ""
    override fun onClick(view: View?) {
        if(view == this.view!!.iv_back){
            mainActivity.onBackPressed()
        }else if(view == this.view!!.tv_submit){
            // The field's text is passed on as it is, including when it is empty.
            RoomSearchUtils.setKeyWords(this.view!!.et_keyword.text.toString())
            mainActivity.onBackPressed()
        }
    }

    override fun afterViews() {
        mainActivity = activity as MainSearchActivity

        view!!.iv_back.setOnClickListener(this)
        view!!.tv_submit.setOnClickListener(this)

        AppUtils.hideKeyboard(mainActivity)

        val keywordAdapter = ArrayAdapter(
                mainActivity, R.layout.item_spinner_basic_regular_padding,
                keywordList)

        view!!.et_keyword.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            // Returning false lets the field's default editor-action handling still run after the
            // keyboard is hidden; no keyword is saved here.
            override fun onEditorAction(textView: TextView?, p1: Int, event: KeyEvent?): Boolean {
                var res = false
                if(p1 == EditorInfo.IME_ACTION_SEARCH || p1 == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.hideKeyboard(mainActivity)
                }
                return res
            }

        })

        view!!.et_keyword.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                val name = view!!.et_keyword.text.toString()
                if(search && name.length >= 2){
                    search = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    override fun instantiatePresenter(): SearchByKeyPresenter {
        return SearchByKeyPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_keyword_filter
    }
}
