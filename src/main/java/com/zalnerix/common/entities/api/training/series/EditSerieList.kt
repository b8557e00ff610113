package com.zalnerix.common.entities.api.training.series

/**
 * The series of one exercise as the series endpoints take and give them.
 */
class EditSerieList : ArrayList<EditSerie>()
