package preview

// The program-template preview's intent extra ("previewProgramData") under the name
// PreviewProgramContent reads it with: the parcel NavigationActions puts there for a
// PreviewProgramAction.
typealias PreviewProgramData = app.programs.PreviewSelfAssignedProgramData
