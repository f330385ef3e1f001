package app.utils.mvp.bean;

public class KoinAticationEntity {
}
