// Stand-in for q7.a_2, Crashlytics' BreadcrumbSource: c registers the breadcrumb handler.
package q7;

public interface a_2 {

  void c(r7.n_2 breadcrumbHandler);
}
