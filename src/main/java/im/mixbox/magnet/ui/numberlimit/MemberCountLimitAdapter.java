/*
 * Shows a list of numbers as single-choice rows, each labelled through the num_people string, and
 * keeps the chosen number in checkedNumber. A tap on any row stores that row's number and rebinds
 * every row, so the rows whose number equals it show checked. The owner reads the choice back with
 * getCheckedNumber.
 */
package im.mixbox.magnet.ui.numberlimit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;

import java.util.List;

/**
 * Single-choice list of member count limits; the row of the current limit starts checked.
 */
public class MemberCountLimitAdapter extends RecyclerView.Adapter<MemberCountLimitAdapter.Holder> {

    private final List<Integer> numbers;
    /**
     * Compared by value, not by position: a number listed twice checks both rows, and a number not
     * in the list checks none.
     */
    private int checkedNumber;

    public MemberCountLimitAdapter(List<Integer> numbers, int checkedNumber) {
        this.numbers = numbers;
        this.checkedNumber = checkedNumber;
    }

    public int getCheckedNumber() {
        return checkedNumber;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int number = numbers.get(position);
        holder.text.setText(holder.text.getContext().getString(R.string.num_people, number));
        holder.text.setChecked(number == checkedNumber);
        holder.itemView.setOnClickListener(v -> {
            checkedNumber = number;
            // The whole list is refreshed so that the row checked before is unchecked too;
            // refreshing only the tapped row would leave the old row checked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        Holder(View itemView) {
            super(itemView);
            // The cast holds because the root of the platform layout
            // simple_list_item_single_choice is a CheckedTextView.
            text = (CheckedTextView) itemView;
        }
    }
}
