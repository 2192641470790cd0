/*
 * Carries a button's checked flag through view state saving and restoring, stored as an int after
 * the parent state.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
  public static final Parcelable.Creator<SavedState> CREATOR = new Creator();
  public boolean checked;

  public SavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    if (classLoader == null) {
      SavedState.class.getClassLoader();
    }
    // Read in the same order writeToParcel writes: parent state first, then 1 for checked and any
    // other value for unchecked.
    this.checked = parcel.readInt() == 1;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeInt(this.checked ? 1 : 0);
  }

  /**
   * Used when saving: wraps the superclass state, and checked stays false until set.
   */
  public SavedState(Parcelable parcelable) {
    super(parcelable);
  }

  /** The creator the merged class stood for: reads a SavedState back with or without a loader. */
  static final class Creator implements Parcelable.ClassLoaderCreator<SavedState> {
    @Override
    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new SavedState(in, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel in) {
      return new SavedState(in, null);
    }

    @Override
    public SavedState[] newArray(int size) {
      return new SavedState[size];
    }
  }
}
