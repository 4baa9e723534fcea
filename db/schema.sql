-- Banco do SAFRAS: cria o banco, o usuário do programa e as tabelas que os DAOs leem.
-- Uso: mysql -u root < db/schema.sql
CREATE DATABASE IF NOT EXISTS safras CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'safras'@'localhost' IDENTIFIED BY 'safras';
GRANT ALL PRIVILEGES ON safras.* TO 'safras'@'localhost';
USE safras;

CREATE TABLE IF NOT EXISTS empresa (
    id INT PRIMARY KEY,
    cpf_cnpj VARCHAR(18) NOT NULL,
    versao_sistema VARCHAR(20) NOT NULL,
    modulo_cadastro INT NOT NULL DEFAULT 1,
    modulo_armazem INT NOT NULL DEFAULT 1,
    modulo_fazenda INT NOT NULL DEFAULT 1,
    modulo_ordenha INT NOT NULL DEFAULT 1,
    modulo_nfe INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS usuarios (
    id INT PRIMARY KEY,
    nome VARCHAR(100) NOT NULL,
    login VARCHAR(50) NOT NULL UNIQUE,
    senha VARCHAR(50) NOT NULL,
    grupo_acesso INT NOT NULL
);

CREATE TABLE IF NOT EXISTS configuracoes_gerais (
    id_config_geral INT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS configuracoes_locais (
    nome_pc VARCHAR(100) PRIMARY KEY,
    abrir_tela_pesagem_automatica_iniciar INT NOT NULL DEFAULT 0,
    porta_serial VARCHAR(100) NOT NULL DEFAULT ''
);

CREATE TABLE IF NOT EXISTS produtos (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS depositos (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS parceiros (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS documentos_entrada (
    numero INT AUTO_INCREMENT PRIMARY KEY,
    data DATE NOT NULL,
    id_parceiro INT NOT NULL REFERENCES parceiros (id),
    quantidade DECIMAL(12,2) NOT NULL
);

CREATE TABLE IF NOT EXISTS documentos_emprestimo (
    numero INT AUTO_INCREMENT PRIMARY KEY,
    data DATE NOT NULL,
    id_parceiro INT NOT NULL REFERENCES parceiros (id),
    quantidade DECIMAL(12,2) NOT NULL
);

CREATE TABLE IF NOT EXISTS acertos_saldos_taxas (
    numero INT AUTO_INCREMENT PRIMARY KEY,
    data DATE NOT NULL,
    peso DECIMAL(12,2) NOT NULL
);

CREATE TABLE IF NOT EXISTS tickets_pesagem_automatica (
    numero INT AUTO_INCREMENT PRIMARY KEY,
    data DATE NOT NULL,
    peso DECIMAL(12,2) NOT NULL
);

INSERT IGNORE INTO empresa VALUES (1, '00.000.000/0001-00', '2026.12.16', 1, 1, 1, 1, 1);
INSERT IGNORE INTO usuarios VALUES (0, 'Administrador', 'admin', 'admin', 1);
