/*
 * Holds one training exercise as a Parcelable so it can be passed between Android components. The
 * private constructor reads every field from a Parcel in the same sequence that writeToParcel
 * writes them, and CREATOR calls that constructor when an Exercise is rebuilt. After construction,
 * only the cancelation date, the validation date and the completed flag can change, through their
 * setters; every other field is read-only through its getter.
 */
package com.zalnerix.common.entities.api.training;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One exercise of a workout session (warm-up, main or calm-down part), as the training endpoints
 * give it. The fields keep the JSON keys' names; completion and its dates change when the member
 * validates or cancels the exercise.
 */
public final class Exercise implements Parcelable {
    /** Compose stability marker, read by classes that hold an Exercise. */
    public static final int $stable = 0;
    private int circuitLaps;
    private String colorExecution;
    private String dateCancelation;
    private String dateCompleted;
    private String dateValidation;
    private int distance;
    private String execution;
    private String exercise;
    private String exerciseDescription;
    private String groupMuscle;
    private String groupMuscleSet;
    private int heartRate;
    private int idActivity;
    private int idCircuit;
    private int idExercise;
    /**
     * This id is a long, unlike the other ids, so it is written and read with writeLong and
     * readLong; an int read here would shift every later field.
     */
    private long idExerciseDetail;
    private int idGroupMuscle;
    private int idPartWorkout;
    private int idSport;
    private int idTypeWorkout;
    private int idWorkoutHeader;
    /**
     * Boolean flags are carried in the parcel as ints, one per flag.
     */
    private boolean isCircuit;
    private boolean isCompleted;
    private int numberDay;
    /**
     * The repetitions are kept as text, unlike numberSerie, so they are parcelled with writeString
     * and may be null.
     */
    private String numberRepetition;
    private int numberSerie;
    private int numberWeek;
    private String observations;
    private int platform;
    private String rhythm;
    /**
     * This list may be null: a null list is written as such and comes back null, not empty.
     */
    private List<RoomMachineInfo> roomMachineInfo;
    private int timeDuration;
    private int timeRestSeconds;
    private String urlExercise;
    private String urlExerciseImageAlternative;
    private String urlExerciseImageSecondaryAlternative;
    private String urlExerciseVideo;
    private String urlExerciseVideoAlternative;
    /**
     * weight and weightKg are separate values; nothing in this class converts one into the other.
     */
    private double weight;
    private double weightKg;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so a field added, removed or moved in only one of the two methods makes every later
     * read take the wrong bytes. For example, swapping distance and heartRate in one method would
     * give each of them the other's value.
     */
    private Exercise(Parcel in) {
        circuitLaps = in.readInt();
        colorExecution = in.readString();
        dateCancelation = in.readString();
        dateCompleted = in.readString();
        dateValidation = in.readString();
        distance = in.readInt();
        execution = in.readString();
        exercise = in.readString();
        exerciseDescription = in.readString();
        groupMuscle = in.readString();
        groupMuscleSet = in.readString();
        heartRate = in.readInt();
        idActivity = in.readInt();
        idCircuit = in.readInt();
        idExercise = in.readInt();
        idExerciseDetail = in.readLong();
        idGroupMuscle = in.readInt();
        idPartWorkout = in.readInt();
        idSport = in.readInt();
        idTypeWorkout = in.readInt();
        idWorkoutHeader = in.readInt();
        // Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel writes for
        // each flag.
        isCircuit = in.readInt() != 0;
        isCompleted = in.readInt() != 0;
        numberDay = in.readInt();
        numberRepetition = in.readString();
        numberSerie = in.readInt();
        numberWeek = in.readInt();
        observations = in.readString();
        platform = in.readInt();
        rhythm = in.readString();
        // Each RoomMachineInfo is rebuilt through its own CREATOR; a list that was written as null
        // comes back as null.
        roomMachineInfo = in.createTypedArrayList(RoomMachineInfo.CREATOR);
        timeDuration = in.readInt();
        timeRestSeconds = in.readInt();
        urlExercise = in.readString();
        urlExerciseImageAlternative = in.readString();
        urlExerciseImageSecondaryAlternative = in.readString();
        urlExerciseVideo = in.readString();
        urlExerciseVideoAlternative = in.readString();
        weight = in.readDouble();
        weightKg = in.readDouble();
    }

    /**
     * The flags argument is not used; every field is written the same way whatever its value.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Same order as the constructor that reads the parcel back.
        out.writeInt(circuitLaps);
        out.writeString(colorExecution);
        out.writeString(dateCancelation);
        out.writeString(dateCompleted);
        out.writeString(dateValidation);
        out.writeInt(distance);
        out.writeString(execution);
        out.writeString(exercise);
        out.writeString(exerciseDescription);
        out.writeString(groupMuscle);
        out.writeString(groupMuscleSet);
        out.writeInt(heartRate);
        out.writeInt(idActivity);
        out.writeInt(idCircuit);
        out.writeInt(idExercise);
        out.writeLong(idExerciseDetail);
        out.writeInt(idGroupMuscle);
        out.writeInt(idPartWorkout);
        out.writeInt(idSport);
        out.writeInt(idTypeWorkout);
        out.writeInt(idWorkoutHeader);
        // Written as 1 for true and 0 for false, because the constructor reads an int for each
        // flag.
        out.writeInt(isCircuit ? 1 : 0);
        out.writeInt(isCompleted ? 1 : 0);
        out.writeInt(numberDay);
        out.writeString(numberRepetition);
        out.writeInt(numberSerie);
        out.writeInt(numberWeek);
        out.writeString(observations);
        out.writeInt(platform);
        out.writeString(rhythm);
        // writeTypedList writes the size and then each item's own parcel data, or -1 for a null
        // list.
        out.writeTypedList(roomMachineInfo);
        out.writeInt(timeDuration);
        out.writeInt(timeRestSeconds);
        out.writeString(urlExercise);
        out.writeString(urlExerciseImageAlternative);
        out.writeString(urlExerciseImageSecondaryAlternative);
        out.writeString(urlExerciseVideo);
        out.writeString(urlExerciseVideoAlternative);
        out.writeDouble(weight);
        out.writeDouble(weightKg);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an Exercise; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };

    /**
     * Getters return fields exactly as stored, and the String getters may return null when the
     * parcel held null.
     */
    public int getCircuitLaps() {
        return circuitLaps;
    }

    public String getColorExecution() {
        return colorExecution;
    }

    public String getDateCancelation() {
        return dateCancelation;
    }

    /**
     * Stores the string as given, with no check of its date format.
     */
    public void setDateCancelation(String dateCancelation) {
        this.dateCancelation = dateCancelation;
    }

    public String getDateCompleted() {
        return dateCompleted;
    }

    public String getDateValidation() {
        return dateValidation;
    }

    public void setDateValidation(String dateValidation) {
        this.dateValidation = dateValidation;
    }

    public int getDistance() {
        return distance;
    }

    public String getExecution() {
        return execution;
    }

    public String getExercise() {
        return exercise;
    }

    public String getExerciseDescription() {
        return exerciseDescription;
    }

    public String getGroupMuscle() {
        return groupMuscle;
    }

    public String getGroupMuscleSet() {
        return groupMuscleSet;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getIdActivity() {
        return idActivity;
    }

    public int getIdCircuit() {
        return idCircuit;
    }

    public int getIdExercise() {
        return idExercise;
    }

    public long getIdExerciseDetail() {
        return idExerciseDetail;
    }

    public int getIdGroupMuscle() {
        return idGroupMuscle;
    }

    public int getIdPartWorkout() {
        return idPartWorkout;
    }

    public int getIdSport() {
        return idSport;
    }

    public int getIdTypeWorkout() {
        return idTypeWorkout;
    }

    public int getIdWorkoutHeader() {
        return idWorkoutHeader;
    }

    public boolean isCircuit() {
        return isCircuit;
    }

    /**
     * Reads the same field as getCompleted, and setCompleted writes it.
     */
    public boolean isCompleted() {
        return isCompleted;
    }

    /** The same flag, so Kotlin callers read and write it as {@code completed}. */
    public boolean getCompleted() {
        return isCompleted;
    }

    /**
     * Only the flag changes here; dateCompleted has no setter and keeps the value it was built
     * with.
     */
    public void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public int getNumberDay() {
        return numberDay;
    }

    public String getNumberRepetition() {
        return numberRepetition;
    }

    public int getNumberSerie() {
        return numberSerie;
    }

    public int getNumberWeek() {
        return numberWeek;
    }

    public String getObservations() {
        return observations;
    }

    public int getPlatform() {
        return platform;
    }

    public String getRhythm() {
        return rhythm;
    }

    /**
     * Returns the exercise's own list, so changes made by the caller also change this exercise;
     * the result may be null.
     */
    public List<RoomMachineInfo> getRoomMachineInfo() {
        return roomMachineInfo;
    }

    public int getTimeDuration() {
        return timeDuration;
    }

    public int getTimeRestSeconds() {
        return timeRestSeconds;
    }

    public String getUrlExercise() {
        return urlExercise;
    }

    public String getUrlExerciseImageAlternative() {
        return urlExerciseImageAlternative;
    }

    public String getUrlExerciseImageSecondaryAlternative() {
        return urlExerciseImageSecondaryAlternative;
    }

    public String getUrlExerciseVideo() {
        return urlExerciseVideo;
    }

    public String getUrlExerciseVideoAlternative() {
        return urlExerciseVideoAlternative;
    }

    public double getWeight() {
        return weight;
    }

    public double getWeightKg() {
        return weightKg;
    }
}
