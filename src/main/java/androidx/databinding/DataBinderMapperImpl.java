package androidx.databinding;

/**
 * 应用模块的数据绑定映射（数据绑定编译器在应用中生成的类）：合并 com.dorratec.dj 及其依赖模块的映射
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorratec.dj.DataBinderMapperImpl());
  }
}
