package com.zalnerix.training.trainingsession.fragment

import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession

/** A session of the member's routine as the session list shows it (week, day, state, completion). */
typealias ResultSessionByWeek = MemberWorkoutSession
