/*
 * Binds one AddPropertyStep into a list row: an arrow icon whose presence and image follow the
 * step's flags, the step name coloured by accessibility, and a row click that runs the step's
 * action. Every value comes from the step passed to bind, so each call sets every shown part of
 * the recycled row.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.addproperty.AddPropertyStep
import com.beltenor.starcore.utils.AppCore

class AddPropertyStepViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    fun bind(step: AddPropertyStep) {
        // Visibility is set in both branches because rows are reused; a row hidden for one step
        // must be shown again for the next.
        if (step.showRightImage) {
            itemView.findViewById<ImageView>(R.id.imv_arrow).apply {
                visibility = View.VISIBLE
            }

            // Completed steps get the verified icon and others the more icon, e.g. showRightImage
            // true with isStepCompleted false shows ic_more_white.
            if (step.isStepCompleted) {
                itemView.findViewById<ImageView>(R.id.imv_arrow).apply {
                    setImageResource(R.drawable.ic_verified_white)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.imv_arrow).apply {
                    setImageResource(R.drawable.ic_more_white)
                }
            }
        } else {
            itemView.findViewById<ImageView>(R.id.imv_arrow).apply {
                visibility = View.GONE
            }

        }

        itemView.findViewById<TextView>(R.id.tv_step_name).apply {
            text = step.stepName
        }

        // Inaccessible steps are drawn light gray; AppCore.instance must be set before binding or
        // the !! throws.
        itemView.findViewById<TextView>(R.id.tv_step_name).apply {
            setTextColor(
                if (step.isStepAccessible) ContextCompat.getColor(
                    AppCore.instance!!,
                    R.color.white
                )
                else ContextCompat.getColor(AppCore.instance!!, R.color.light_gray)
            )
        }

        // The listener is always attached, but stepAction runs only while isStepAccessible is
        // true.
        itemView.setOnClickListener {
            if (step.isStepAccessible) {
                step.stepAction.invoke()
            }
        }
    }
}
