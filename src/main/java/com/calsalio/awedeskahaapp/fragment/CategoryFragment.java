/*
 * Shows categories in a three-column grid and opens StoryListActivity when one is tapped.
 * onCreateView binds the layout with ButterKnife and reads the list from the static
 * MainActivity.arrayCategory. It attaches an adapter only if that list is non-null, so the list
 * must be filled before this view is created. Each row shows a category name, and a tap on it
 * passes that category's id to the next screen.
 */
package com.calsalio.awedeskahaapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calsalio.awedeskahaapp.MainActivity;
import com.calsalio.awedeskahaapp.R;
import com.calsalio.awedeskahaapp.acitvity.StoryListActivity;
import com.calsalio.awedeskahaapp.model.Category;

import java.util.ArrayList;

public class CategoryFragment extends Fragment
{

    private static final String TAG = "CategoryFragment";
    /**
     * Static, so it shares one reference with MainActivity.arrayCategory rather than holding a
     * copy; later changes to that list show up here.
     */
    public static ArrayList<Category> arrayCategory;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    Unbinder unbinder;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    RecyclerView.Adapter recyclerView_Adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.category_fragment,container,false);
        unbinder = ButterKnife.bind(this, view);
        // The span count of 3 places each category in one of three columns, filled row by row.
        recyclerViewLayoutManager = new GridLayoutManager(getActivity(),3);
        recycler_view1.setLayoutManager(recyclerViewLayoutManager);
        arrayCategory = MainActivity.arrayCategory;
        // With no list yet, no adapter is set and the grid stays empty; nothing in onCreateView
        // retries later.
        if(arrayCategory != null) {
            recyclerView_Adapter = new RecyclerViewAdapter(getActivity(), arrayCategory);
            recycler_view1.setAdapter(recyclerView_Adapter);
        }
        return view;
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>
    {
        Context context;
        ArrayList<Category> categoryList;

        public RecyclerViewAdapter(Context context, ArrayList<Category> categoryList)
        {
            this.categoryList = categoryList;
            this.context = context;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(context).inflate(R.layout.category_list_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position)
        {
            // Position is captured at bind time, so the click reads the category at that index in
            // the shared list when the tap happens.
            holder.txtName.setText(categoryList.get(position).getCategory_Name());
            holder.layoutName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), StoryListActivity.class);
                    // The id travels under the key "category_Id"; the receiving screen must read
                    // that exact key.
                    intent.putExtra("category_Id",categoryList.get(position).getCategory_Id());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            // Counts the shared list directly, so adding or removing categories needs an adapter
            // notification to keep the grid in step.
            return categoryList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            public TextView txtName;
            RelativeLayout layoutName;

            /**
             * Looks up both views once per inflated row, so rebinding a recycled row does not
             * repeat findViewById.
             */
            public ViewHolder(View view)
            {
                super(view);
                txtName = view.findViewById(R.id.txtName);
                layoutName = view.findViewById(R.id.layoutName);

            }
        }
    }
}
