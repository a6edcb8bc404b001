/*
 * Lets the user pick one entry from a list passed in the launching intent and returns it as the
 * activity result. setData builds the adapter from the incoming OptionPicker, and returnResult
 * later reads the selected index back from that same adapter, so setData has to run before any
 * click is handled. A sticky CreateListingBus event, delivered on the main thread, replaces
 * eventBus and decides whether the back icon returns a result or only closes.
 */
package com.beltenor.ibilik.ui.advertiser.activities.optionpicker

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.optionpicker.OptionPicker
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.constants.AppConstants
import com.beltenor.ibilik.view.advertiser.adapter.OptionsAdapter
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateListingBus

import kotlinx.android.synthetic.main.activity_option_picker_agent.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OptionPickerActivity : BaseActivityMVP<OptionPickerPresenter>(), OptionPickerView,
    View.OnClickListener {


    override fun onClick(v: View) {
        if (v == tvSubmit) {
            returnResult()
        } else if (v == iv_back) {
            when {
                // With both fields empty, the screen closes without setting a result; if either
                // field is filled, back behaves like submit.
                eventBus.listingType == "" && eventBus.propertyStatus == "" -> finish()
                eventBus.listingType.isNotEmpty() || eventBus.propertyStatus.isNotEmpty() -> {
                    returnResult()
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateListingBus) {
        eventBus = event
    }

    var eventBus = CreateListingBus()

    private fun returnResult() {
        val adapter = recyclerViewOptions.adapter as OptionsAdapter
        val option = adapter.optionPicker
        // An index of -1 means nothing was chosen, so the first option is returned; for example,
        // index 2 returns options[2] and -1 returns options[0].
        val selectedOption =
            if (option.selectedIndex != -1) option.options[option.selectedIndex]
            else option.options[0]

        val intent = Intent()
        intent.putExtra(AppConstants.SELECTED_OPTION, selectedOption)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun instantiatePresenter(): OptionPickerPresenter {
        return OptionPickerPresenter(this)
    }

    override fun afterViews() {

        setData()
        setListeners()
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    private fun setData() {
        // The cast throws if the extra is absent or of another type.
        val option = intent.getSerializableExtra(AppConstants.OPTION_PICKER) as OptionPicker

        tvSubmit.text = option.selectButtonTitle
        recyclerViewOptions.layoutManager = LinearLayoutManager(this)
        val adapter = OptionsAdapter(option)
        recyclerViewOptions.adapter = adapter
    }


    private fun setListeners() {
        tvSubmit.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_option_picker_agent

    }


    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }


}
