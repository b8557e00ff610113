/*
 * Immutable snapshot of the week strip that the view model publishes: loading flag, selected day
 * index, selected time and the list of day pairs. Equality and hashing cover all four fields, so a
 * StateFlow ignores a new value equal to the current one.
 */
package app.calendar.week;

import app.bodyfat.ScreenComposables;

import kotlin.collections.EmptyList;

import app.ui.lambda.ArgsBundleUtils;

import app.ui2.HashCombiner;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeekUiState {
  public final boolean loading;

  public final int daySelected;

  public final long daySelectedTimeInMillis;

  public final List weekDays;

  // Each set bit of defaultMask replaces the matching argument with its default value.
  public WeekUiState(boolean loading, int daySelected, long daySelectedTimeInMillis, ArrayList weekDays, int defaultMask) {
    List weekDayList = weekDays;
    // Bit 1 resets loading, bit 2 the day, bit 4 the time and bit 8 the list to EmptyList. For
    // example, mask 14 keeps only loading, and mask 1 keeps everything but loading.
    loading = (defaultMask & 1) != 0 ? false : loading;
    daySelected = (defaultMask & 2) != 0 ? 0 : daySelected;
    daySelectedTimeInMillis = (defaultMask & 4) != 0 ? 0L : daySelectedTimeInMillis;
    weekDayList = (defaultMask & 8) != 0 ? EmptyList.INSTANCE : weekDayList;
    this.loading = loading;
    this.daySelected = daySelected;
    this.daySelectedTimeInMillis = daySelectedTimeInMillis;
    this.weekDays = weekDayList;
  }

  @Override
  public final String toString() {
    return "StateCalendarWeekUI(loading=" + this.loading + ", daySelected=" + this.daySelected
        + ", daySelectedTimeInMillis=" + this.daySelectedTimeInMillis + ", weekDays=" + this.weekDays + ")";
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31 through the helper calls, then adds
    // the list hash last.
    int v = Boolean.hashCode(this.loading) * 31;
    int v1 = HashCombiner.combine(this.daySelected, v, 31);
    int v2 = ArgsBundleUtils.hashLong(this.daySelectedTimeInMillis, v1, 31);
    return this.weekDays.hashCode() + v2;
  }

  @Override
  public final boolean equals(Object that) {
    if(this == that) {
      return true;
    } else if(!(that instanceof WeekUiState)) {
      return false;
    } else {
      // Fields are compared in declaration order, the list last, using element-by-element
      // equality.
      if(!this.loading == ((WeekUiState) that).loading) {
        return false;
      }
      if(this.daySelected != ((WeekUiState) that).daySelected) {
        return false;
      }
      if(this.daySelectedTimeInMillis != ((WeekUiState) that).daySelectedTimeInMillis) {
        return false;
      }
      return Intrinsics.areEqual(this.weekDays, ((WeekUiState) that).weekDays);
    }
  }
}
