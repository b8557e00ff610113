// Stand-in for the body composition library's BhBodyComposition (com.besthealth.bhBodyComposition120,
// a vendor library the registry does not serve). The real library turns the eight-electrode
// impedances of the scale into a body composition with a proprietary model; this stand-in has no
// such model: it checks the person's data and the impedances, fills in the BMI, and reports the
// impedances as not analysable, so the app sends the weight-only result.
package com.besthealth.bhBodyComposition120;

public final class BhBodyComposition {
    // Input: the person and the weighing.
    public int bhAge;
    public int bhHeightCm;
    public int bhPeopleType;
    public int bhSex;
    public float bhWeightKg;
    public int bhZLeftBodyEnCode;
    public int bhZLeftArmEnCode;
    public int bhZRightArmEnCode;
    public int bhZLeftLegEnCode;
    public int bhZRightLegEnCode;

    // Output.
    public float bhBMI;
    public float bhBMR;
    public float bhBodyFatRate;
    public float bhBodyFatRateTrunk;
    public float bhBodyFatKgTrunk;
    public float bhBodyFatKgLeftArm;
    public float bhBodyFatKgLeftLeg;
    public float bhBodyFatKgRightArm;
    public float bhBodyFatKgRightLeg;
    public float bhBoneKg;
    public float bhMuscleKg;
    public float bhMuscleKgTrunk;
    public float bhMuscleKgLeftArm;
    public float bhMuscleKgLeftLeg;
    public float bhMuscleKgRightArm;
    public float bhMuscleKgRightLeg;
    public float bhVFAL;
    public float bhWaterRate;

    /** Returns the ordinal of the BhErrorType of the calculation. */
    public int getBodyComposition() {
        BhErrorType error;
        if (bhAge < 6 || bhAge > 99) {
            error = BhErrorType.AGE;
        } else if (bhHeightCm < 90 || bhHeightCm > 220) {
            error = BhErrorType.HEIGHT;
        } else if (bhWeightKg < 10.0f || bhWeightKg > 200.0f) {
            error = BhErrorType.WEIGHT;
        } else if (bhSex < 0 || bhSex >= BhSex.values().length) {
            error = BhErrorType.SEX;
        } else if (bhPeopleType < 0) {
            error = BhErrorType.PEOPLE_TYPE;
        } else {
            float heightM = bhHeightCm / 100.0f;
            bhBMI = bhWeightKg / (heightM * heightM);
            error = BhErrorType.IMPEDANCE;
        }
        return error.ordinal();
    }
}
