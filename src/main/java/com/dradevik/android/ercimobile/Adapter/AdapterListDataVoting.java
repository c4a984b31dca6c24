/*
 * Lists voting topics as RecyclerView rows from layout_list_data_voting, each showing its title.
 * Tapping a row writes that topic's title and status into the "JudulVoting" shared preferences,
 * under "Judul_Voting" and "Status", and then opens FromeVotingActivity. Both values go through a
 * single editor, so they are committed together, and a later tap overwrites both.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.FromeVotingActivity;
import com.dradevik.android.ercimobile.Model.ModelListDataVoting;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterListDataVoting extends RecyclerView.Adapter<AdapterListDataVoting.ListViewVoting>{


    private List<ModelListDataVoting> data;
    private Context context;


    public AdapterListDataVoting(List<ModelListDataVoting> data, Context context){

        this.data = data;
        this.context = context;
    }



    @Override
    public ListViewVoting onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_data_voting, parent, false);
        return new ListViewVoting(view);
    }

    @Override
    public void onBindViewHolder(ListViewVoting holder, int position) {
        // mdl is final so that the click listener can capture this position's topic.
        final ModelListDataVoting mdl = data.get(position);
        holder.data_voting.setText(mdl.getNama_Judul());

        // The listener is replaced on every bind, so a recycled card stores the topic it currently
        // shows.
        holder.viewvoting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("JudulVoting", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("Judul_Voting", mdl.getNama_Judul());
                // On Android, putString with a null value removes the key, so a topic with a null
                // status leaves no "Status" entry instead of keeping the old one.
                editor.putString("Status", mdl.getStatus());
                // commit() runs synchronously and returns a success flag, so both values are in
                // place before the activity starts.
                editor.commit();

                Intent intent = new Intent(context, FromeVotingActivity.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ListViewVoting extends RecyclerView.ViewHolder {

        TextView data_voting;
        CardView viewvoting;

        public ListViewVoting(View itemView) {
            super(itemView);
            // data_voting shows the title, and R.id.ListVoting is the card that takes taps.
            data_voting = itemView.findViewById(R.id.data_voting);
            viewvoting = itemView.findViewById(R.id.ListVoting);
        }
    }
}
