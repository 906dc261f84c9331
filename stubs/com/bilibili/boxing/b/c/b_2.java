// Stand-in for bilibili boxing's picked image (called by the app under its obfuscated name),
// which no registry serves: the file path of one picked image, handed back in the result list.
package com.bilibili.boxing.b.c;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    private final String path;

    public b_2(String path) {
        this.path = path;
    }

    /**
     * The image's file path.
     */
    public String c() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readString());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
