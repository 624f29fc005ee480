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
    ArrayList videos = new ArrayList();

    public static HomeFragment newInstance(Object... objArr) {
        return new HomeFragment();
    }

    // Adds the videos and screenshots of the save folder that are not listed yet
    void loadVideos() {
        File[] files;
        File file2 = new File(MainActivity.saveFolder);
        if (file2.exists() && file2.isDirectory()) {
            files = file2.listFiles();
        } else {
            files = null;
        }
        if (files != null && files.length > 1) {
            Arrays.sort(files, new FileDateComparator(this));
        }
        if (files != null) {
            int length = files.length;
            int i = 0;
            while (i < length) {
                File file3 = files[i];
                if (file3 != null) {
                    try {
                        if (file3.exists() && !file3.isDirectory() && !isAlreadyAdded(file3.getCanonicalPath())) {
                            if (file3.getCanonicalPath().endsWith(".mp4")) {
                                MediaItem mediaItem = new MediaItem(MediaType.VIDEO, file3.getCanonicalPath(), file3.getName(), this.host.createVideoThumbnail(file3.getCanonicalPath()), "(" + String.format("%.2f", new Object[]{Float.valueOf(((float) file3.length()) / 1024.0f)}) + "K)");
                                this.videos.add(mediaItem);
                            } else if (file3.getCanonicalPath().endsWith(".png")) {
                                this.videos.add(new MediaItem(MediaType.IMAGE, file3.getCanonicalPath(), file3.getName(), this.host.extractThumbnail(file3.getCanonicalPath()), "(" + String.format("%.2f", new Object[]{Float.valueOf(((float) file3.length()) / 1024.0f)}) + "K)"));
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                i++;
            }
        }
    }

    final void refreshList() {
        if (this.videos.size() <= 0) {
            this.rootView.findViewById(R.id.empty).setVisibility(0);
            this.recyclerView.setVisibility(8);
            return;
        }
        this.rootView.findViewById(R.id.empty).setVisibility(8);
        this.recyclerView.setVisibility(0);
        VideoListAdapter videoListAdapter = new VideoListAdapter(getActivity(), this.videos);
        videoListAdapter.setOnItemActionListener(new VideoDeleteRequestListener(this));
        videoListAdapter.setController(this.host);
        this.recyclerView.setAdapter(videoListAdapter);
    }

    private boolean isAlreadyAdded(String str) {
        Iterator it = this.videos.iterator();
        while (it.hasNext()) {
            if (((MediaItem) it.next()).getPath().equals(str)) {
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
        this.layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        View findViewById = this.rootView.findViewById(R.id.premium_bar);
        if (Flags.timeLimitEnabled) {
            findViewById.setVisibility(8);
        } else {
            this.rootView.findViewById(R.id.buy_button).setOnClickListener(new BuyClickListener(this));
            findViewById.setOnClickListener(new PremiumBarClickListener(this));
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
