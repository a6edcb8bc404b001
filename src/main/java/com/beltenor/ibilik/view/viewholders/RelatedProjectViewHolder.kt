/*
 * Shows one related project through data binding and reports taps on its main image to the
 * NewProjectsListener.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.databinding.RelatedPropertyBinding
import com.beltenor.ibilik.view.listeners.NewProjectsListener
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel

class RelatedProjectViewHolder (val relatedPropertyBinding : RelatedPropertyBinding,var newProjectsListener: NewProjectsListener)
    : RecyclerView.ViewHolder(relatedPropertyBinding.root) {

    fun bind(propertyThumbnailViewModel: PropertyThumbnailViewModel) {

        relatedPropertyBinding.property = propertyThumbnailViewModel
        relatedPropertyBinding.executePendingBindings()

        relatedPropertyBinding.ivMain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the position read at tap time (-1 if the row was removed), the tapped
                // image view and the image URL from the view model.
                newProjectsListener.onNewProjectClicked(adapterPosition, relatedPropertyBinding.ivMain, propertyThumbnailViewModel.getImageUrl())
            }
        })
    }
}
