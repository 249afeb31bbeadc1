/*
 * A NamedFunction whose superclass is given the name "silent". Its call hands back the function
 * object itself as the EvalValue and never touches the evaluation context.
 */
package analytics.config;

import java.util.List;

/**
 * Function that returns itself for any arguments.
 */
public final class NoOpFunction extends NamedFunction {
  public NoOpFunction(AppContext appContext, String name) {
    super("silent");
  }

  @Override
  public final EvalValue call(EvalContext evalcontext,
                                                             List<EvalValue> args) {
    return this;
  }
}
