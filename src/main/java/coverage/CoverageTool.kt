package coverage

/**
 * Code-coverage tool of the debug tools screen. Coverage is not collected in this build
 * ("coverageEnabled=false"), so clearing the local coverage data has nothing to do.
 */
object CoverageTool
