package com.brisavio.client.android.util.navigation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The screen that asked for sign-in or registration, passed as the navigation argument
 * requestFrom so that the flow can return to it. ToolSetting must stay at ordinal 3.
 */
public enum Screen implements Parcelable {
  Home,
  Setting,
  Profile,
  ToolSetting;

  public static final Parcelable.Creator<Screen> CREATOR = new Parcelable.Creator<Screen>() {
    @Override
    public Screen createFromParcel(Parcel in) {
      return Screen.valueOf(in.readString());
    }

    @Override
    public Screen[] newArray(int size) {
      return new Screen[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(name());
  }
}
