// Stand-in for China Mobile SSO's custom-view click listener, which no registry serves. Written
// from its implementer (login/OtherLoginClickListener).
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
