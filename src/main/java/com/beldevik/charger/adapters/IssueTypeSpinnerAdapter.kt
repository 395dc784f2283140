/*
 * Supplies a fixed list of issue type strings to a Spinner, inflating one data-bound layout for
 * the closed spinner and another for its dropdown rows. The list is never changed, so observer
 * registration does nothing.
 */
package com.beldevik.charger.adapters

import android.database.DataSetObserver
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SpinnerAdapter
import androidx.databinding.DataBindingUtil
import com.beldevik.charger.databinding.LayoutIssueTypeSpinnerBinding
import com.beldevik.charger.databinding.LayoutIssueTypeSpinnerDropdownBinding

class IssueTypeSpinnerAdapter(private val issueTypeList: List<String>) : SpinnerAdapter {
    override fun registerDataSetObserver(observer: DataSetObserver?) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
    }

    override fun getCount(): Int {
        return issueTypeList.size
    }

    override fun getItem(position: Int): Any {
        return issueTypeList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the string's hash code, so two equal strings get the same id; a position
        // past the end gives -1 instead of throwing.
        return if (position < issueTypeList.size) issueTypeList[position].hashCode().toLong() else -1
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView

        // The issue type is set only when a new view is inflated; a passed-in convertView is
        // returned as it is.
        if (view == null) {
            val binding = LayoutIssueTypeSpinnerBinding.inflate(
                LayoutInflater.from(parent?.context)
            )
            binding.issueType = issueTypeList[position]
            view = binding.root
        }
        return view
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return issueTypeList.isEmpty()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            // Inflated without a parent, so the layout params are set by hand to fill the width
            // and centre the row.
            val binding = LayoutIssueTypeSpinnerDropdownBinding.inflate(
                LayoutInflater.from(parent?.context)
            )
            binding.issueType = issueTypeList[position]
            view = binding.root
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            view.layoutParams = params

        } else {
            // A reused dropdown row keeps its binding, which is looked up and given the string for
            // the new position.
            val binding = DataBindingUtil.findBinding<LayoutIssueTypeSpinnerDropdownBinding>(view)
            binding?.issueType = issueTypeList[position]
        }
        return view
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
