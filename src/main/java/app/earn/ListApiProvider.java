/*
 * Package-private supplier of the TaskListApi instance.
 */
package app.earn;

interface ListApiProvider {
    TaskListApi getTaskListApi();
}
