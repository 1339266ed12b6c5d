// Stand-in for xiaofei's DataStorage interface: objects kept by class id and object id.
package xiaofei.library.datastorage;

import java.util.List;

public interface IDataStorage {

    <T> void storeOrUpdate(T element);

    <T> void storeOrUpdate(T element, String objectId);

    <T> void storeOrUpdate(List<T> list);

    <T> T load(Class<T> clazz, String objectId);

    <T> List<T> loadAll(Class<T> clazz);

    <T> void delete(Class<T> clazz, String objectId);

    <T> void delete(List<T> elements);

    <T> void deleteAll(Class<T> clazz);

    void clear();
}
