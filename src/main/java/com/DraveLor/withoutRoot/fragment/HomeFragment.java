/*
 * Home screen listing the recordings and screenshots from MainActivity.saveFolder. onCreateView
 * sets up the RecyclerView and the premium bar, then calls loadVideos and refreshList in that
 * order. loadVideos appends MediaItem entries to the videos list, and refreshList shows either the
 * empty view or a new VideoListAdapter over that same list. Deletion flows from the adapter
 * through VideoDeleteRequestListener and ConfirmDeleteListener, which edit videos and call both
 * methods again.
 */
package com.DraveLor.withoutRoot.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.DraveLor.withoutRoot.Flags;
import com.DraveLor.withoutRoot.MainActivity;
import com.DraveLor.withoutRoot.R;
import com.DraveLor.withoutRoot.adapter.VideoListAdapter;
import com.DraveLor.withoutRoot.base.BaseFragment;
import com.DraveLor.withoutRoot.model.MediaItem;
import com.DraveLor.withoutRoot.model.MediaType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class HomeFragment extends BaseFragment {
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * Shared by reference with every VideoListAdapter this fragment builds.
     */
    ArrayList videos = new ArrayList();

    /**
     * Arguments are ignored; every call returns a new, unconfigured fragment.
     */
    public static HomeFragment newInstance(Object... objArr) {
        return new HomeFragment();
    }

    // Adds the videos and screenshots of the save folder that are not listed yet
    void loadVideos() {
        File[] files;
        File folder = new File(MainActivity.saveFolder);
        if (folder.exists() && folder.isDirectory()) {
            files = folder.listFiles();
        } else {
            files = null;
        }
        // Files are sorted newest first before being appended, but they go after the entries
        // already in the list, so the list as a whole is only sorted after the first load.
        if (files != null && files.length > 1) {
            Arrays.sort(files, new FileDateComparator(this));
        }
        if (files != null) {
            for (File file : files) {
                if (file != null) {
                    try {
                        // The canonical path is the key for duplicate checks, so the same file
                        // reached by different paths is added once.
                        if (file.exists() && !file.isDirectory() && !isAlreadyAdded(file.getCanonicalPath())) {
                            // Only .mp4 files and .png files are listed; any other file is
                            // skipped.
                            if (file.getCanonicalPath().endsWith(".mp4")) {
                                // The size label is the byte count divided by 1024, with two
                                // decimals in the default locale. For example, 2048 bytes gives
                                // "(2.00K)". Thumbnails come from the host, which onAttach sets
                                // before onCreateView runs.
                                this.videos.add(new MediaItem(MediaType.VIDEO, file.getCanonicalPath(), file.getName(), this.host.createVideoThumbnail(file.getCanonicalPath()), "(" + String.format("%.2f", file.length() / 1024.0f) + "K)"));
                            } else if (file.getCanonicalPath().endsWith(".png")) {
                                this.videos.add(new MediaItem(MediaType.IMAGE, file.getCanonicalPath(), file.getName(), this.host.extractThumbnail(file.getCanonicalPath()), "(" + String.format("%.2f", file.length() / 1024.0f) + "K)"));
                            }
                        }
                    } catch (IOException e) {
                        // A failure to resolve one file's canonical path skips only that file.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Needs rootView and recyclerView from onCreateView. Each call builds a new adapter, which
     * also rebinds row positions after a deletion.
     */
    final void refreshList() {
        if (this.videos.size() <= 0) {
            this.rootView.findViewById(R.id.empty).setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            return;
        }
        this.rootView.findViewById(R.id.empty).setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        VideoListAdapter videoListAdapter = new VideoListAdapter(getActivity(), this.videos);
        videoListAdapter.setOnItemActionListener(new VideoDeleteRequestListener(this));
        // The host serves as the controller for opening and sharing items.
        videoListAdapter.setController(this.host);
        this.recyclerView.setAdapter(videoListAdapter);
    }

    /**
     * Linear scan, so each load costs the number of files times the list size.
     */
    private boolean isAlreadyAdded(String path) {
        Iterator it = this.videos.iterator();
        while (it.hasNext()) {
            if (((MediaItem) it.next()).getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = layoutInflater.inflate(R.layout.home_fragment, viewGroup, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view);
        this.layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        View premiumBar = this.rootView.findViewById(R.id.premium_bar);
        // When the flag is set the bar is hidden. Otherwise the buy button and the bar itself both
        // open the host's buy dialog.
        if (Flags.timeLimitEnabled) {
            premiumBar.setVisibility(View.GONE);
        } else {
            this.rootView.findViewById(R.id.buy_button).setOnClickListener(new BuyClickListener(this));
            premiumBar.setOnClickListener(new PremiumBarClickListener(this));
        }
        loadVideos();
        refreshList();
        return this.rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
