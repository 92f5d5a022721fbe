/*
 * Reuses InfoListFragment's list and arguments, loading rows from the subject list endpoint
 * instead.
 */
package net.duohuo.magappx.info;

import net.duohuo.magappx.API;

/**
 * The subjects (key "subjectlist").
 */
public class SubjectListFragment extends InfoListFragment {

    @Override
    public String url() {
        return API.Info.subjectInfoList;
    }
}
