package com.zalnerix.healthtest.ui.fragments.weiginghistory

// Left out of the build (README, P-healthtest; not compiled): WeigingHistoryFragment's observers of
// another version (a list of rows in weightState that builds a `WeightAdapter(data, fragment,
// reload)`, rows and chart fed through `submitMetrics`/`submitChart`, a `weightChartState`), which
// this version's WeightAdapter and WeightViewModel do not have: the view model here posts the chart
// with its type, the empty history and the removal result, which app.branonor.BranoNorObserver
// handles. Moved here unchanged.
/*
    /**
     * Ignored until metricsDataObserver has created the adapter, because adapter is null before
     * then.
     */
    private val metricsListObserver = Observer<List<Any>> { data ->
        adapter?.submitMetrics(data)
    }
    /**
     * Only this observer creates the adapter; the chart and metrics observers just feed it, and it
     * hides the spinner that loadWeightChartData shows.
     */
    private val metricsDataObserver = Observer<List<Any>> { data ->
        binding.progressBar.visibility = View.GONE
        val weightAdapter = WeightAdapter(data, this, weightListObserver)
        adapter = weightAdapter
        binding.recyclerView.adapter = weightAdapter
    }
    /**
     * Handed to the adapter so a change inside a list row can reload the chart through the same
     * path as the first load.
     */
    private val weightListObserver: () -> Unit = { loadWeightChartData() }
    /**
     * Ignored until metricsDataObserver has created the adapter, because adapter is null before
     * then.
     */
    private val graphChartObserver = Observer<List<Any>> { data ->
        adapter?.submitChart(data)
    }

*/
