/*
 * One entry: a Float weight, three integer readings and a String date.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FitQuestValue(
	var weight:Float,
	var muscle:Int,
	var grease:Int,
	var water:Int,
	var date:String
)
