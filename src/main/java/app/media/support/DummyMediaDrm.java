/*
 * Gathers several unrelated pieces: a case-insensitive ".class" test on a path's last segment, a
 * lazily created shared instance, an int-to-TimerType lookup that falls back to CHRONOMETER, a
 * routine that moves one group's records, slots and anchors from one W0_2 table to another, and an
 * eight-byte timestamp builder. The interface overrides either do nothing, return fixed values or
 * throw. Opening a session through h() fails with MediaDrmException, and most methods that take
 * byte arrays throw IllegalStateException. s() turns ExoPlayer track-selection definitions into
 * t5.b_2 selections, one for each definition that has tracks.
 */
package app.media.support;

import E3.C_2;

import M4.w_2;
import M4.x_2;
import M4.y_2;

import okio.Path;

import R6.Q_2;

import V.W0_2;
import V.W_2;

import android.media.MediaDrmException;
import android.util.Log;

import app.workout.ui.TimerType;

import h5.L_2;
import h5.P;

import time.TimeProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DummyMediaDrm implements Fg.f_2, y_2, L_2, ExoTrackSelection.Factory {
   /**
    * Stays null until getInstance first runs, and after that holds the object getInstance returns.
    */
   public static DummyMediaDrm instance;

   // True when the last segment of the path does not end in ".class"
   public static final boolean isNotClassFile(Path path) {
      Path root = Qh.b_2.c;
      Ph.m_2 separator = Qh.f_2.a;
      Ph.m_2 name = path.y;
      // Looks for the last occurrence of one separator constant in the path's name. A result of -1
      // means that separator is absent, so the other separator constant is tried next.
      int lastSeparator = Ph.m_2.l(name, separator);
      if (lastSeparator == -1) {
         lastSeparator = Ph.m_2.l(name, Qh.f_2.b);
      }

      if (lastSeparator != -1) {
         // Keeps only what follows the separator, so a name that contains separators is tested by
         // its final segment alone.
         name = Ph.m_2.p(name, lastSeparator + 1, 0, 2);
      } else if (path.f() != null && name.e() == 2) {
         name = Ph.m_2.B;
      }

      // The comparison ignores case: a final segment of Foo.CLASS counts as a class file and gives
      // false.
      return !StringsKt.endsWith(name.r(), ".class", true);
   }

   public static DummyMediaDrm getInstance() {
      // Checked once without the lock for the common case, then again inside it, so two first
      // callers racing past the outer test don't each construct an instance.
      if (instance == null) {
         synchronized (DummyMediaDrm.class) {
            if (instance == null) {
               instance = new DummyMediaDrm();
            }
         }
      }

      return instance;
   }

   public static TimerType fromValue(int value) {
      TimerType result;
      try {
         TimerType[] types = TimerType.values();
         int length = types.length;
         // Linear scan in declaration order. The first constant whose value field equals the
         // argument wins, so a later constant with the same value is never returned.
         for (int index = 0; index < length; ++index) {
            result = types[index];
            if (result.value == value) {
               return result;
            }
         }

         // Thrown when nothing matches and caught just below, so an unknown value, or any other
         // exception during the scan, yields CHRONOMETER instead of propagating.
         throw new NoSuchElementException("Array contains no element matching the predicate.");
      } catch (Exception e) {
         result = TimerType.CHRONOMETER;
      }

      return result;
   }

   // Moves the group at index, with its slots and anchors, from source to the current group of target
   public static List moveRange(W0_2 source, int index, W0_2 target, boolean fromCursor, boolean updateTargetCursor, boolean removeSource) {
      // end is exclusive. A group of size 3 at index 7 covers records 7, 8 and 9, and end is 10.
      // The slot range comes from the same two positions.
      int groupSize = source.q(index);
      int end = index + groupSize;
      int slotStart = source.f(source.b, source.p(index));
      int slotEnd = source.f(source.b, source.p(end));
      int slotCount = slotEnd - slotStart;
      boolean flagged;
      // Read before the move because the source record may be removed further down. A negative
      // index counts as unflagged.
      if (index >= 0) {
         flagged = (source.b[source.p(index) * 5 + 1] & 0xc000000) != 0;
      } else {
         flagged = false;
      }

      target.s(groupSize);
      target.t(slotCount, target.s);
      if (source.g < end) {
         source.w(end);
      }

      if (source.k < slotEnd) {
         source.x(slotEnd, end);
      }

      int[] groups = target.b;
      int currentGroup = target.s;
      int[] sourceGroups = source.b;
      int groupOffset = currentGroup * 5;
      // Each group record is five ints. With index 7 and size 3, source ints 35 through 49 are
      // copied into the target starting at currentGroup*5.
      ArraysKt.copyInto(sourceGroups, groups, groupOffset, index * 5, end * 5);
      Object[] slots = target.c;
      int currentSlot = target.i;
      ArraysKt.copyInto(source.c, slots, currentSlot, slotStart, slotEnd);
      int parent = target.u;
      // The first moved group takes target.u as word 2. The loop below skips that group and shifts
      // word 2 of every other moved group by indexDelta.
      groups[groupOffset + 2] = parent;
      int indexDelta = currentGroup - index;
      int movedEnd = currentGroup + groupSize;
      int slotDelta = currentSlot - target.f(groups, currentGroup);
      int gapOwner = target.m;
      int gapLength = target.l;
      int slotsLength = slots.length;

      // Example: moving index 7 to currentGroup 2 makes indexDelta -5, so a nested group's word 2
      // of 8 becomes 3. Word 4 is rebuilt from each group's relocated slot position. gapStart is 0
      // for groups past gapOwner and target.k otherwise, and gapOwner steps forward whenever it
      // equals the group being visited.
      for (int group = currentGroup; group < movedEnd; ++group) {
         if (group != currentGroup) {
            groups[group * 5 + 2] += indexDelta;
         }

         int dataIndex = target.f(groups, group) + slotDelta;
         int gapStart;
         if (gapOwner < group) {
            gapStart = 0;
         } else {
            gapStart = target.k;
         }

         groups[group * 5 + 4] = W0_2.h(dataIndex, gapStart, gapLength, slotsLength);
         if (group == gapOwner) {
            ++gapOwner;
         }
      }

      // Writes the advanced gapOwner back so target keeps the value the loop reached.
      target.m = gapOwner;
      int anchorStart = com.bumptech.glide.c_2.t(source.d, index, source.n());
      int anchorEnd = com.bumptech.glide.c_2.t(source.d, end, source.n());
      List anchors;
      if (anchorStart < anchorEnd) {
         ArrayList sourceAnchors = source.d;
         ArrayList movedAnchors = new ArrayList<>(anchorEnd - anchorStart);
         anchors = movedAnchors;

         // Each anchor's a shifts by the same indexDelta as the group records, so it keeps
         // matching its group's new position in target.
         for (int anchorIndex = anchorStart; anchorIndex < anchorEnd; ++anchorIndex) {
            V.d_2 anchor = (V.d_2) sourceAnchors.get(anchorIndex);
            anchor.a += indexDelta;
            movedAnchors.add(anchor);
         }

         int insertAt = com.bumptech.glide.c_2.t(target.d, target.s, target.n());
         // Inserted into target in their source order, before the range is cleared from source.
         target.d.addAll(insertAt, anchors);
         sourceAnchors.subList(anchorStart, anchorEnd).clear();
      } else {
         // When no anchors fall in the moved range, the returned list is empty and immutable.
         anchors = CollectionsKt.emptyList();
      }

      if (!anchors.isEmpty()) {
         HashMap sourceInfo = source.e;
         HashMap targetInfo = target.e;
         if (sourceInfo != null && targetInfo != null) {
            int size = anchors.size();

            for (int anchorIndex = 0; anchorIndex < size; ++anchorIndex) {
               W_2 info = (W_2) sourceInfo.get((V.d_2) anchors.get(anchorIndex));
            }
         }
      }

      int previousParent = target.u;
      target.I(parent);
      int sourceParent = source.z(source.b, index);
      boolean removed;
      if (!removeSource) {
         removed = false;
      } else if (fromCursor) {
         boolean hasParent = sourceParent >= 0;
         if (hasParent) {
            source.J();
            source.a(sourceParent - source.s);
            source.J();
         }

         source.a(index - source.s);
         removed = source.B();
         if (hasParent) {
            source.F();
            source.i();
            source.F();
            source.i();
         }
      } else {
         // Index path: removes groupSize records starting at index and slotCount slots starting at
         // slotStart, with index - 1 passed to D.
         removed = source.C(index, groupSize);
         source.D(slotStart, slotCount, index - 1);
      }

      if (removed) {
         V.t_2.h("Unexpectedly removed anchors");
         throw null;
      }

      // Adds 1 to target.o when c_2.s holds for the moved group, otherwise the value c_2.u returns
      // for it.
      target.o += com.bumptech.glide.c_2.s(groups, currentGroup) ? 1 : com.bumptech.glide.c_2.u(groups, currentGroup);
      // Leaves target just past the moved data. With currentGroup 2, size 3, currentSlot 10 and
      // slotCount 4, this sets s to 5 and i to 14.
      if (updateTargetCursor) {
         target.s = movedEnd;
         target.i = currentSlot + slotCount;
      }

      // Uses the flag read from source before removal, applied once the target parent has been
      // restored.
      if (flagged) {
         target.O(parent);
      }

      return anchors;
   }

   // 55 followed by the year since 2000, month, day, hour, minute, second and weekday (Monday = 1, Sunday = 7)
   public static byte[] currentDateBytes() {
      TimeProvider.get();
      long currentTimeMillis = System.currentTimeMillis();
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(currentTimeMillis);
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH) + 1;
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);
      ArrayList<Integer> fields = new ArrayList<>();
      fields.add(Integer.valueOf(year));
      fields.add(Integer.valueOf(month));
      fields.add(Integer.valueOf(day));
      fields.add(Integer.valueOf(hour));
      fields.add(Integer.valueOf(minute));
      fields.add(Integer.valueOf(second));
      ArrayList<Integer> values = new ArrayList<>(fields);
      int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
      // Calendar numbers Sunday 1 through Saturday 7. The remap turns Tuesday (3) into 2 and
      // Sunday into 7.
      values.add(Integer.valueOf(dayOfWeek != 1 ? dayOfWeek - 1 : 7));
      TimeProvider.get();
      int size = values.size();
      // Seven entries: six date fields plus the weekday. With the prefix byte the result is always
      // eight bytes.
      byte[] dateBytes = new byte[size];

      for (int index = 0; index < values.size(); ++index) {
         if (index == 0) {
            // Only the year is offset by 2000 so that it fits in a byte. Every value is narrowed
            // by a cast that keeps only its low eight bits.
            dateBytes[0] = (byte) (values.get(0).intValue() - 2000);
         } else {
            dateBytes[index] = (byte) values.get(index).intValue();
         }
      }

      byte[] result = new byte[size + 1];
      // The prefix goes first, and the seven values follow one place to the right.
      result[0] = 55;
      System.arraycopy(dateBytes, 0, result, 1, size);
      return result;
   }

   /**
    * Casts its argument to ji.c_2, so any other type throws ClassCastException, then passes
    * Long.MAX_VALUE to its c method.
    */
   @Override
   public void a(Object value) {
      ((ji.c_2) value).c(Long.MAX_VALUE);
   }

   /**
    * Fails with IllegalStateException instead of returning data, as do c, g, i, k, l, m and o.
    */
   @Override
   public Map b(byte[] data) {
      throw new IllegalStateException();
   }

   @Override
   public x_2 c() {
      throw new IllegalStateException();
   }

   /**
    * Fixed answers: d is always true, f is 0 for any position and n is 1.
    */
   @Override
   public boolean d() {
      return true;
   }

   @Override
   public void e() {
   }

   @Override
   public int f(long position) {
      return 0;
   }

   @Override
   public L4.b_2 g(byte[] data) {
      throw new IllegalStateException();
   }

   /**
    * A checked exception, so callers of h must handle it. No session id is ever returned.
    */
   @Override
   public byte[] h() throws MediaDrmException {
      throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
   }

   @Override
   public void i(byte[] first, byte[] second) {
      throw new IllegalStateException();
   }

   @Override
   public void j(byte[] data) {
   }

   @Override
   public byte[] k(byte[] first, byte[] second) {
      throw new IllegalStateException();
   }

   @Override
   public void l(byte[] data) {
      throw new IllegalStateException();
   }

   @Override
   public w_2 m(byte[] data, List list, int type, HashMap map) {
      throw new IllegalStateException();
   }

   @Override
   public int n() {
      return 1;
   }

   @Override
   public boolean o(String name, byte[] value) {
      throw new IllegalStateException();
   }

   /**
    * Writes 4 into buffer.z and returns -4 without reading holder.
    */
   @Override
   public int p(z4.f_2 holder, L4.f_2 buffer, int readFlags) {
      buffer.z = 4;
      return -4;
   }

   @Override
   public void q(C_2 listener) {
   }

   /**
    * release, e, j and q are empty, so calling them more than once or in any order changes
    * nothing.
    */
   @Override
   public void release() {
   }

   /**
    * Returns an array as long as definitions. Entries stay null for null definitions and for
    * definitions with no tracks. One track gives a selection built with definition.c. Several
    * tracks give one built from the whole track array, followed by R6.C_2.y on the builder
    * t5.b_2.a produced for that index.
    */
   public ExoTrackSelection[] s(ExoTrackSelection.Definition[] definitions) {
      Q_2 builders = t5.b_2.a(definitions);
      ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];

      for (int index = 0; index < definitions.length; ++index) {
         ExoTrackSelection.Definition definition = definitions[index];
         if (definition != null) {
            int[] tracks = definition.b;
            if (tracks.length != 0) {
               int length = tracks.length;
               P group = definition.a;
               t5.b_2 selection;
               if (length == 1) {
                  selection = new t5.b_2(group, tracks[0], definition.c);
               } else {
                  R6.C_2 builder = (R6.C_2) builders.get(index);
                  selection = new t5.b_2(group, tracks);
                  if ((long) 25000 < 10000) {
                     Log.w("AdaptiveTrackSelection",
                           "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
                  }

                  R6.C_2.y(builder);
               }

               selections[index] = selection;
            }
         }
      }

      return selections;
   }
}
