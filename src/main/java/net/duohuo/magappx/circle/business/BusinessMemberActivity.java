/*
 * Reuses the thread member list screen and changes only the endpoint it loads from, which is the
 * business fans address.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;

/**
 * The fans of a business circle.
 */
@SchemeName("businessMember")
public class BusinessMemberActivity extends ThreadMemberActivity {

    @Override
    protected String url() {
        return API.Business.businessFans;
    }
}
