/*
 * Tagged with the fragment key; onCreateView ignores the inflater and container and returns a bare
 * View built on the host activity, so the tab has no content of its own.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The user's photo album page (fragment key "userPhotoAlbum").
 */
@FragmentSchemeName("userPhotoAlbum")
public class UserPhotoAlbumFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }
}
