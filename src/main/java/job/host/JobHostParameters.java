package job.host;

import job.core.BaseJobHostParameters;

public interface JobHostParameters<JobHostParametersType> extends BaseJobHostParameters<JobHostParametersType> {
}
