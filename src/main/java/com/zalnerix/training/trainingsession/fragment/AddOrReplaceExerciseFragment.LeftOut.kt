package com.zalnerix.training.trainingsession.fragment

// Left out of the build (README, P-training; not compiled): AddOrReplaceExerciseFragment's lines of
// another version (its confirm leaving the screen at once, its observers of a bare exercise list
// and of a list of activities, with an adapter `SelectionHelper(exercises, elements, fragment)` and
// an AddOrReplaceExerciseAdapter constructor no class has); this version's view model publishes its
// elements and the save's answer. Moved here unchanged.
/*
        // Leaves the screen right after handing the selection to the view model; no result is
        // passed back through navigation.
        navController.popBackStack()

    private val filterObserver = Observer<List<Exercise>> { exercises ->
        if (selectionHelper == null) {
            selectionHelper = SelectionHelper(exercises, elementsToAddOrReplace, this)
        }
        binding.recyclerAddReplaceExercise.adapter = selectionHelper
        showAddOrReplaceButton()
        updateConfirmButton()
    }

    private val subFilterObserver = Observer<List<Any>> { items ->
        optionsHelper = AddOrReplaceExerciseAdapter(items, elementsToAddOrReplace, this)
        binding.recyclerAddReplaceExercise.adapter = optionsHelper
        showAddOrReplaceButton()
        updateConfirmButton()
    }

*/
