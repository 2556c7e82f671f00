/*
 * Shows a list of plain strings as tappable rows in a RecyclerView, each inflated from
 * item_special_list. Tapping a row's text passes that string to the OnSpecialItemClick listener
 * set through setOnSpecialItemClick.
 */
package com.gartavex.adapter.home.study;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;

import java.util.List;

public class SpecialListAdapter extends RecyclerView.Adapter<SpecialListAdapter.SpecialListHolder> {
    private List<String> specials;
    private OnSpecialItemClick onSpecialItemClick;
    private Context context;

    public SpecialListAdapter(List<String> specials, Context context) {
        this.specials = specials;
        this.context = context;
    }

    @Override
    public SpecialListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.item_special_list, null);
        return new SpecialListHolder(view);
    }

    @Override
    public void onBindViewHolder(SpecialListHolder holder, int position) {
        String s = specials.get(position);
        holder.specialText.setText(s);
        // The listener field is read when the tap happens, not at bind time, so it must be set
        // before any row is tapped. The lambda uses it without a null check.
        holder.specialText.setOnClickListener(view -> onSpecialItemClick.onClickSpecial(s));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return specials == null ? 0 : specials.size();
    }

    public class SpecialListHolder extends RecyclerView.ViewHolder {
        TextView specialText;
        public SpecialListHolder(View itemView) {
            super(itemView);
            specialText = itemView.findViewById(R.id.special_text);
        }
    }

    public void setOnSpecialItemClick(OnSpecialItemClick onSpecialItemClick) {
        this.onSpecialItemClick = onSpecialItemClick;
    }

    /**
     * The callback receives the tapped string itself, not its position.
     */
    public interface OnSpecialItemClick {
        void onClickSpecial(String special);
    }
}
