package app.diary.components

import app.chat2.FragmentDataObserver

// The diary cards' state observers: each is the shared FragmentDataObserver branch that draws the
// card's data (6 products, 7 workout, 8 assistant progress, 9 diary activity).

fun createShopStateObserver(component: ShopComponent) = FragmentDataObserver(6, component)

fun createTrainingPlanObserver(component: TrainingPlanComponent) = FragmentDataObserver(7, component)

fun createAssistantObserver(component: YourAssistantComponent) = FragmentDataObserver(8, component)

fun createDiaryStateObserver(component: YourDiaryComponent) = FragmentDataObserver(9, component)
