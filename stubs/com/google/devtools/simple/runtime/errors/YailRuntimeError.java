// Stand-in for the component runtime's YailRuntimeError: an error of an app, with a type for its title.
package com.google.devtools.simple.runtime.errors;

public class YailRuntimeError extends RuntimeException
{
  private final String errorType;

  public YailRuntimeError (String message, String errorType)
  {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType ()
  {
    return errorType;
  }
}
