/*
 * Reads the category records under the CategoryAnim node of the Firebase Realtime Database, then,
 * for each record, reads the node named by its name field and stores that node's child count on
 * the category. These per-category reads run independently, and a shared counter in their
 * callbacks builds the two-column grid and its CategoryAdapter only after all of them have
 * answered. Text typed into the options menu's search box goes to the adapter's filter, which
 * reports back through onFilterResult to show or hide the no-wallpaper view.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.CategoryAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.FragmentCategoryBinding;

import java.util.ArrayList;

public class CategoryFragment extends Fragment implements CategoryAdapter.FilterListener {

    private DatabaseReference databaseReference;

    private RecyclerView rvCategory;
    private ArrayList<WallAnimModel> categoryList, categoryListss;
    private ArrayList<Integer> intCount;
    private CategoryAdapter categoryAdapter;
    private ProgressBar progressBar;
    private FragmentCategoryBinding binding;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.category_search, menu);

        // The cast assumes the category_search menu declares a SearchView as the action view of
        // actionSearch.
        SearchView search = (SearchView) menu.findItem(R.id.actionSearch).getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit handling to the SearchView itself.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text typed before the grid is built is only logged, and the adapter created
                // later starts unfiltered.
                if (categoryAdapter != null) {
                    categoryAdapter.filter(newText);
                } else Log.d("myTag", "adapter is null");

                return false;
            }
        });


        super.onCreateOptionsMenu(menu, inflater);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCategory = view.findViewById(R.id.rvCategory);
        progressBar = view.findViewById(R.id.progress_bar);
        categoryList = new ArrayList<>();
        categoryListss = new ArrayList<>();
        intCount = new ArrayList<>();
        // This makes the host call onCreateOptionsMenu, which is where the search box gets wired
        // up.
        setHasOptionsMenu(true);
        fetchCategory();
    }


    private void fetchCategory() {
        progressBar.setVisibility(View.VISIBLE);
        // The list is cleared here and again in onDataChange, so a repeated fetch replaces earlier
        // results instead of appending to them.
        categoryList.clear();
        databaseReference = FirebaseDatabase.getInstance().getReference("CategoryAnim");
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                categoryList.clear();

                // maxCount is the number of lookup callbacks to wait for; e.g. with 4 categories
                // the grid is built on the fourth callback, whichever lookup it belongs to.
                int maxCount = (int) snapshot.getChildrenCount();
                // A one-element array lets the anonymous listeners share and increment one count,
                // because captured locals must be effectively final.
                final int[] current = {0};

                for (DataSnapshot ds : snapshot.getChildren()) {

                    // getValue maps the child onto WallAnimModel, and category.name then names the
                    // node whose children are counted.
                    final WallAnimModel category = ds.getValue(WallAnimModel.class);
                    // each category's size is the number of children under its own node
                    FirebaseDatabase.getInstance().getReference(category.name).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            int size = (int) snapshot.getChildrenCount();

                            category.setSubcategoryCount(size);
                            // Categories are appended in the order their lookups answer, which
                            // need not match the snapshot order.
                            categoryList.add(category);
                            lookupDone();
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // A failed lookup still counts, but that category is not added to the
                            // list.
                            lookupDone();
                        }

                        private void lookupDone() {
                            current[0]++;
                            // The grid is built only when the final lookup arrives, whether it
                            // succeeded or failed. With zero categories this is never reached, so
                            // the progress bar stays visible.
                            if (current[0] == maxCount) {
                                Log.d("myTag", "size " + categoryList.size());
                                rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 2));


                                categoryAdapter = new CategoryAdapter(categoryList, new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    }
                                });
                                // Registering this fragment lets the adapter's filter results
                                // reach onFilterResult.
                                categoryAdapter.setFilterListener(CategoryFragment.this);


                                progressBar.setVisibility(View.GONE);
                                rvCategory.setAdapter(categoryAdapter);
                            }
                        }
                    });


                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d("myTag", "unable to fetch categories: " + error.getMessage());
                // If the top-level read fails, the progress bar is hidden and no grid or adapter
                // is created.
                progressBar.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public void onFilterResult(boolean isEmpty) {
        // binding comes from onCreateView, so this relies on the view still being present when the
        // filter reports.
        if (isEmpty) {
            binding.noWallpaper.setVisibility(View.VISIBLE);
        } else {
            binding.noWallpaper.setVisibility(View.GONE);
        }
    }
}
