/*
 * Reads every value from the launching intent once, in onCreate, and binds it to the layout. Only
 * the header image is loaded from elsewhere. A missing extra falls back to an empty string, and
 * with no extras at all an empty Bundle is used so the screen still opens.
 */
package com.beltenor.ibilik.ui.user.activities.details.smartcontentdetail

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ActivitySmartContentDetailBinding

/**
 * Shows one article from the extras smartImage, smartTitle, smartContent, smartAuthor and
 * smartUrl. The content is HTML and goes into the web view; share sends the article's URL.
 */
class SmartContentDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySmartContentDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_content_detail)
        val extras = intent.extras ?: Bundle()
        val title = extras.getString("smartTitle", "")
        val url = extras.getString("smartUrl", "")

        // The placeholder shows while the image loads and again if loading fails.
        Glide.with(this)
            .load(extras.getString("smartImage", ""))
            .apply(RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder))
            .into(binding.ivSmartDetailMain)
        binding.tvSmartTitle.text = title
        binding.tvSmartDateAuthor.text = extras.getString("smartAuthor", "")
        // The article URL is the base URL, so relative links and images inside the HTML resolve
        // against it.
        binding.wvSmartContent.loadDataWithBaseURL(url, extras.getString("smartContent", ""), "text/html", "UTF-8", null)

        // supportFinishAfterTransition plays any shared-element return transition before the
        // activity finishes.
        binding.smartIvBack.setOnClickListener { supportFinishAfterTransition() }
        binding.ivSmartShare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, title)
            // Without a URL, the title is shared as the text instead.
            share.putExtra(Intent.EXTRA_TEXT, if (url.isNotEmpty()) url else title)
            startActivity(Intent.createChooser(share, title))
        }
    }
}
